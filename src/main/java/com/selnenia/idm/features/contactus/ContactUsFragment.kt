/*
 * Shows a contact form where the user picks a support type from a bottom sheet, writes a message
 * and sends it through ContactUsViewModel. When the view is created, the screen subscribes to two
 * view model results and then requests the support types. Those types arrive in supportTypes,
 * which the picker lists. Tapping a row records selectedSupportType and copies its name into the
 * form. submitForm checks the two text fields and sends the selected id with the message, and a
 * successful send shows the server's message and then navigates back.
 */
package com.selnenia.idm.features.contactus

import app.adapter2.BindingAdapterBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.ContactUsSupportTypeDTO
import com.selnenia.idm.data.api.dto.ResponseDTO
import app.binding.BottomCountryCodesBinding
import app.binding.ContactUsBinding
import app.binding.CountryCodeBinding
import com.selnenia.idm.features.products.WebViewArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.intents.dialFromFragment
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class ContactUsFragment : BaseFragment<ContactUsBinding>() {

    /**
     * Stays null until supportTypesResult succeeds; until then the picker shows an empty list.
     */
    private var supportTypes: List<ContactUsSupportTypeDTO>? = null
    /**
     * Set only by a picker row click; if it is still null, submitForm sends id 0.
     */
    private var selectedSupportType: ContactUsSupportTypeDTO? = null
    fun bindData() {
        getViewModel().contactUsResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            // Shows the server message under an empty title, and confirming the dialog leaves the
            // screen.
            onSuccess { data: ResponseDTO ->
                showMessageDialog(
                    "", "${data.message}",
                    onPositiveClick = { findNavController().navigateUp() }
                )
            }
        }

        getViewModel().supportTypesResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess { data: List<ContactUsSupportTypeDTO> ->
                setSupportTypes(data)
            }
        }
    }

    /**
     * Validity depends only on the two views' text, not on selectedSupportType; with no view
     * binding the form counts as valid.
     */
    fun isFormValid(): Boolean {
        val viewBinding = viewBinding
        viewBinding?.apply {
            if (message.text.isEmpty()) {
                return false
            }
            if (supportType.text.isEmpty()) {
                return false
            }
        }
        return true
    }

    fun setSelectedSupportType(supportType: ContactUsSupportTypeDTO?) {
        this.selectedSupportType = supportType
    }

    fun setSupportTypes(data: List<ContactUsSupportTypeDTO>?) {
        this.supportTypes = data
    }

    fun showSupportTypePicker() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val inflater = LayoutInflater.from(context)
        // Reuses the country-code sheet and row layouts to list support types.
        BottomCountryCodesBinding.inflate(inflater).apply {
            bottomSheetDialog.setContentView(this.root)
            // Let the sheet's own layout background show through
            (this.root.parent as View).background = null
            types.adapter = BindingAdapterBuilder<ContactUsSupportTypeDTO, CountryCodeBinding>(
                CountryCodeBinding::inflate
            ).apply {
                // Takes a copy of supportTypes, so changes to items leave the field untouched;
                // uses an empty list when nothing is loaded.
                items =
                    supportTypes?.toMutableList() ?: arrayListOf()

                onBind { row, itemPosition ->
                    val supportType = items[itemPosition]
                    row.text.setText(supportType?.name)
                    row.root.setOnClickListener {
                        // This is the fragment's binding, not the sheet's; this.supportType names
                        // the view because the local supportType shadows it.
                        viewBinding?.apply {
                            supportType?.let {
                                setSelectedSupportType(it)
                                this.supportType.setText(it.name)
                            }
                        }
                        bottomSheetDialog.dismiss()
                    }
                }
            }.build()
        }
        bottomSheetDialog.show()
        bottomSheetDialog.setOnDismissListener {
        }
    }

    /**
     * Returns null when the view binding is gone, otherwise Unit.
     */
    fun submitForm(): Unit? {
        val viewBinding = viewBinding
        return viewBinding?.run {
            if (isFormValid()) {
                // The id is sent as a string, so a selected type with id 7 becomes "7" and no
                // selection becomes "0".
                getViewModel().contactUs(
                    (selectedSupportType?.id ?: 0).toString(),
                    message.text.toString()
                )
            } else {
                // This local message hides the binding's message view inside run.
                val message = getString(R.string.please_check_required_fields)
                showMessageDialog("", message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets up a toolbar with a back button and a call button that dials a fixed number.
        configureCustomToolBar(
            backIcon = true,
            callNow = true,
            callNowIcon = R.drawable.ic_call_now,
            callNowAction = {
                dialFromFragment("5555")
            },
            backAction = {
                findNavController().navigateUp()
            }
        )

        viewBinding?.apply {
            messageUs.setOnClickListener {
                val args = WebViewArgs(
                    url = "https://helpdesk.example/index.php/chat/start/(department)/3/4/2",
                    title = "Chat"
                ).toBundle()
                findNavController().navigate(R.id.webViewFragment, args)
            }

            // Runs before getSupportTypes and after view creation, since the observers are tied to
            // viewLifecycleOwner.
            bindData()
            getViewModel().getSupportTypes()
            supportType.setOnClickListener {
                showSupportTypePicker()
            }
            send.setOnClickListener {
                submitForm()
            }
        }
    }

    /**
     * Inflates ContactUsBinding through the base class and does no extra setup.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createView(
        inflate = ContactUsBinding::inflate,
        container = container
    ) {
    }

    private val viewModel: ContactUsViewModel by viewModels()

    @JvmName("contactUsViewModel")
    private fun getViewModel(): ContactUsViewModel = viewModel
}
