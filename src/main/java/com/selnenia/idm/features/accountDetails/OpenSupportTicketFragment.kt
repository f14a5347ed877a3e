/*
 * Shows a support-ticket form and submits it through OpenSupportTicketViewModel. When the view is
 * created it registers observers and asks the view model for service types; a successful load
 * stores the SupportServiceType whose lists feed the service-type and ways-to-contact pickers. The
 * chosen ServiceType in turn supplies the problem-type list. The pickers are bottom sheets that
 * write the choice both into a fragment field and into the matching text field. Submit checks that
 * the required texts are filled, then sends the stored ids and names, the form texts and the
 * navigation-argument account data; success shows the server message and returns to the account
 * screen.
 */
package com.selnenia.idm.features.accountDetails

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.adapter2.BindingAdapterBuilder
import app.extensions.attachDatePicker
import app.extensions.setTextOf
import util.textOf
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.ProblemType
import com.selnenia.idm.data.api.dto.ServiceType
import com.selnenia.idm.data.api.dto.SupportServiceType
import com.selnenia.idm.data.api.dto.WaysToContact
import app.binding.BottomCountryCodesBinding
import com.selnenia.idm.databinding.FragmentOpenSupportTicketBinding
import app.binding.CountryCodeBinding
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog

class OpenSupportTicketFragment :
    HiltOpenSupportTicketFragment<FragmentOpenSupportTicketBinding>() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The setup block is empty, so all wiring happens in onViewCreated.
        return createView(container, FragmentOpenSupportTicketBinding::inflate) { }
    }

    /**
     * Set from the service-types result; its serviceType and waysToContact lists back two of the
     * pickers, and both sheets show empty lists until it arrives.
     */
    private var supportServiceType: SupportServiceType? = null
    /**
     * The selected service type; its problemTypes list backs the problem picker, and its
     * serviceTypeID and name are sent on submit.
     */
    private var serviceType: ServiceType? = null
    private var problemType: ProblemType? = null
    /**
     * Chosen contact-method id, sent as priority; it stays 0 until a contact row with a non-null
     * id is picked, and a row whose id is null also stores 0.
     */
    private var waysToContactId: Int = 0
    private val viewModel: OpenSupportTicketViewModel by viewModels()
    /**
     * Registers both result observers; onViewCreated calls this before requesting service types so
     * the response has a listener.
     */
    fun bindData() {
        /*Bind Add Ticket Data*/
        viewModel.openTicketResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@OpenSupportTicketFragment)
            bind(this@OpenSupportTicketFragment)
            onSuccess { result ->
                viewBinding ?: return@onSuccess
                showMessageDialog(
                    "",
                    message = result.message.toString(),
                    onPositiveClick = {
                        findNavController().popBackStack(R.id.accountFragment, false)
                    }
                )
            }
        }



        /*Bind Service types*/
        viewModel.serviceTypes.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@OpenSupportTicketFragment)
            bind(this@OpenSupportTicketFragment)
            onSuccess { result ->
                setSupportServiceType(result)
            }
        }
    }

    fun setWaysToContactId(waysToContactId: Int){
        this.waysToContactId = waysToContactId
    }

    fun setProblemType(problemType: ProblemType?) {
        this@OpenSupportTicketFragment.problemType = problemType
    }

    fun setServiceType(serviceType: ServiceType?) {
        this@OpenSupportTicketFragment.serviceType = serviceType
    }

    fun setSupportServiceType(supportServiceType: SupportServiceType?) {
        this@OpenSupportTicketFragment.supportServiceType = supportServiceType
    }

    /**
     * Navigation arguments, not a view model; only accountId and accountName are read, both in
     * submitTicket.
     */
    val sharedViewModel: OpenSupportTicketFragmentArgs by navArgs()

    /**
     * Inside apply the names serviceType and problemType resolve to the binding's text fields, so
     * this checks the visible text, not the stored objects. The problem description is not
     * checked. If viewBinding is null, no check runs and the result is true.
     */
    fun isFormValid(): Boolean {
        // Mandatory fields
        viewBinding?.apply {
            if (serviceType.textOf().isEmpty()) return false
            if (problemType.textOf().isEmpty()) return false
            if (contactPerson.textOf().isEmpty()) return false
            if (phoneNumber.textOf().isEmpty()) return false
            if (email.textOf().isEmpty()) return false
            if (bestWayToContact.textOf().isEmpty()) return false
            if (fromDate.textOf().isEmpty()) return false
            if (toDate.textOf().isEmpty()) return false

        }
        return true
    }

    fun showWaysToContactSheet() {
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        // The country-code sheet and row layouts are reused here as a generic single-text list.
        val binding = BottomCountryCodesBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetDialog.setContentView(binding.root)
        (binding.root.parent as View).background = null

        // A copy of the stored list; when supportServiceType or its list is null, the sheet opens
        // empty.
        val items: MutableList<WaysToContact> =
            supportServiceType?.waysToContact?.toMutableList() ?: mutableListOf()
        val adapter = BindingAdapterBuilder<WaysToContact, CountryCodeBinding>(CountryCodeBinding::inflate)
        adapter.items = items
        adapter.onBind { row, position ->
            val data = adapter.items[position]
            // A null item shows no text, and tapping it only dismisses the sheet.
            row.text.text = data?.name
            row.root.setOnClickListener {
                viewBinding?.apply {
                    if (data != null) {
                        setWaysToContactId(data.id ?: 0)
                        bestWayToContact.setTextOf(data.name ?: "")
                    }
                }
                bottomSheetDialog.dismiss()
            }
        }
        binding.types.adapter = adapter.build()
        bottomSheetDialog.show()
        bottomSheetDialog.setOnDismissListener { onWaysToContactDismiss(it) }
    }

    fun showProblemTypeSheet() {
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        val binding = BottomCountryCodesBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetDialog.setContentView(binding.root)
        (binding.root.parent as View).background = null

        // The options come from the selected service type, so this list stays empty until a
        // service type has been picked.
        val items: MutableList<ProblemType> = serviceType?.problemTypes?.toMutableList() ?: mutableListOf()
        val adapter = BindingAdapterBuilder<ProblemType, CountryCodeBinding>(CountryCodeBinding::inflate)
        adapter.items = items
        adapter.onBind { row, position ->
            val data = adapter.items[position]
            row.text.text = data?.problemType
            row.root.setOnClickListener {
                viewBinding?.apply {
                    if (data != null) {
                        setProblemType(data)
                        problemType.setTextOf(data.problemType ?: "")
                    }
                }
                bottomSheetDialog.dismiss()
            }
        }
        binding.types.adapter = adapter.build()
        bottomSheetDialog.show()
        bottomSheetDialog.setOnDismissListener { onProblemTypeDismiss(it) }
    }

    private fun onWaysToContactDismiss(dialog: DialogInterface) {

    }

    private fun onProblemTypeDismiss(dialog: DialogInterface) {

    }

    private fun onServiceTypeDismiss(dialog: DialogInterface) {

    }

    /**
     * Each picker field opens its bottom sheet from a click on its inner EditText; the two date
     * fields get pickers that format in yyyy-MM-dd, which submitTicket relies on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("", true, onBackClick = { findNavController().navigateUp() })
        viewBinding?.apply {
            bindData()
            viewModel.getServiceTypes()

            serviceType.editText?.setOnClickListener {
                showServiceTypeSheet()
            }

            problemType.editText?.setOnClickListener {
                showProblemTypeSheet()
            }

            bestWayToContact.editText?.setOnClickListener {
                showWaysToContactSheet()
            }

            submit.setOnClickListener {
                submitTicket()
            }
            fromDate.editText?.attachDatePicker(this@OpenSupportTicketFragment, "yyyy-MM-dd")
            toDate.editText?.attachDatePicker(this@OpenSupportTicketFragment, "yyyy-MM-dd")
        }
    }

    fun showServiceTypeSheet() {
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        val binding = BottomCountryCodesBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetDialog.setContentView(binding.root)
        (binding.root.parent as View).background = null

        val items: MutableList<ServiceType> = supportServiceType?.serviceType?.toMutableList() ?: mutableListOf()
        val adapter = BindingAdapterBuilder<ServiceType, CountryCodeBinding>(CountryCodeBinding::inflate)
        adapter.items = items
        adapter.onBind { row, position ->
            val data = adapter.items[position]
            row.text.text = data?.serviceType
            row.root.setOnClickListener {
                viewBinding?.apply {
                    if (data != null) {
                        // A changed service type clears the stored problem type and its text,
                        // because the old choice came from the previous type's list. Choosing the
                        // type that is already selected keeps the problem choice.
                        if (data != this@OpenSupportTicketFragment.serviceType) {
                            setProblemType(null)
                            problemType.setTextOf("")
                        }
                        this@OpenSupportTicketFragment.setServiceType(data)
                        // The problem type list comes from the chosen service type, so the problem
                        // field is enabled only once a service type is set. Picking another
                        // service type clears the earlier problemType selection and text.
                        problemType.isEnabled = true
                        serviceType.setTextOf(data.serviceType ?: "")
                    }
                }
                bottomSheetDialog.dismiss()
            }
        }
        binding.types.adapter = adapter.build()
        bottomSheetDialog.show()
        bottomSheetDialog.setOnDismissListener { onServiceTypeDismiss(it) }

    }

    /**
     * Returns null and does nothing when the view is gone; otherwise it either submits or shows
     * the required-fields message.
     */
    fun submitTicket(): Unit? = viewBinding?.run {
        if (isFormValid()) {
            // Ids come from the stored objects, not from the text fields, and fall back to 0. For
            // example, a selection with a null serviceTypeID is sent as "0".
            val serviceTypeId = (this@OpenSupportTicketFragment.serviceType?.serviceTypeID ?: 0).toString()
            val serviceTypeName = this@OpenSupportTicketFragment.serviceType?.serviceType ?: ""
            val problemTypeId = (this@OpenSupportTicketFragment.problemType?.problemTypeId ?: 0).toString()
            val problemTypeName = this@OpenSupportTicketFragment.problemType?.problemType ?: ""
            val problemDescription = problemDescription.text.toString()
            val contactPerson = contactPerson.textOf()
            val phoneNumber = phoneNumber.textOf()
             // Appending this suffix turns the picker's date into a midnight UTC timestamp. For
             // example, a value in yyyy-MM-dd form becomes yyyy-MM-ddT00:00:00.000Z.
             val dateFromRequiredFormat = "T00:00:00.000Z"
            val fromDateFormatted =  fromDate.textOf() + dateFromRequiredFormat
            val toDateFormatted =  toDate.textOf() + dateFromRequiredFormat
                viewModel.openSupportTicket(
                    serviceTypeId = serviceTypeId,
                    serviceType = serviceTypeName,
                    problemTypeId = problemTypeId,
                    problemType = problemTypeName,
                    email = email.textOf(),
                    fromDate = fromDateFormatted,
                    toDate = toDateFormatted,
                    phone = phoneNumber,
                    problemDescription = problemDescription,
                    priority = waysToContactId,
                    contactPerson = contactPerson,
                    accountId = sharedViewModel.accountId,
                    displayName = sharedViewModel.accountName
                )
        } else {
            // Shown whenever any field checked by isFormValid is empty.
            val message = getString(R.string.please_check_required_fields)
            showMessageDialog("", message = message)
        }
    }


}
