package com.selnenia.idm.features.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.adapter2.adapter
import app.binding.BottomCountryCodesBinding
import app.binding.CountryCodeBinding
import app.credentials.CredentialsAdapter
import app.forms.EnrollFragmentBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.CredentialKeysDTO
import com.selnenia.idm.data.api.dto.ServiceTypeDTO
import com.selnenia.idm.databinding.FragmentEnrollBinding
import com.selnenia.idm.ui.button.observeInView
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

/**
 * Adds a service account to the profile: the user picks the service type, fills in its credential
 * fields and, optionally, a name. Reached from Register (argument from = "register"), Home and My
 * accounts; after enrolling, the first goes on to the main screen and the others go back.
 */
class EnrollFragment : EnrollFragmentBase<FragmentEnrollBinding>() {
    private val viewModel: EnrollViewModel by viewModels()

    /**
     * Empty until the types load. Until then, tapping the service type field does nothing.
     */
    private var serviceTypes: List<ServiceTypeDTO> = emptyList()
    /**
     * Holds the credential fields of every service type. selectServiceType matches them to the
     * picked type by id.
     */
    private var credentialKeys: List<CredentialKeysDTO> = emptyList()
    /**
     * Null until the user picks a type, and enroll sends nothing while it is null.
     */
    private var selectedServiceType: ServiceTypeDTO? = null

    private val from: String?
        get() = arguments?.getString("from")

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View =
        createView(parent, FragmentEnrollBinding::inflate) {}

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        setupToolbar(getString(R.string.add_account))
        viewBinding?.apply {
            // Keeps the list's adapter a CredentialsAdapter from the start, because enroll casts
            // it to that type.
            keys.adapter = CredentialsAdapter()
            serviceType.setOnClickListener {
                if (serviceTypes.isNotEmpty()) showServiceTypePicker()
            }
            enrollButton.setOnClickListener { enroll() }
            forgotPassword.setOnClickListener {
                findNavController().navigate(R.id.action_enrollFragment_to_forgotPasswordFragment)
            }
        }
        bindData()
    }

    private fun bindData() {
        viewModel.serviceTypes.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess { serviceTypes = it }
            bind(this@EnrollFragment)
        }
        viewModel.credentialKeys.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess { credentialKeys = it }
            bind(this@EnrollFragment)
        }
        // The button shows loading while the request runs. Only a success reaches onProgress and
        // moves on; an error shows its message.
        viewModel.enrollResult.observeInView(this, requireViewBinding().enrollButton) {
            onProgress = { onEnrolled() }
        }
    }

    private fun showServiceTypePicker() {
        val dialog = BottomSheetDialog(requireContext())
        val sheet = BottomCountryCodesBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(sheet.root)
        // The sheet's search field is for long lists; the service types are few.
        sheet.term.visibility = View.GONE
        // The rows reuse the country-code layout, and only their text is set.
        sheet.types.adapter<ServiceTypeDTO, CountryCodeBinding>(CountryCodeBinding::inflate) {
            items = serviceTypes
            onBind { binding, position ->
                val item = items[position]
                binding.text.text = item.name
                binding.root.setOnClickListener {
                    selectServiceType(item)
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    /** Shows the picked type's hint and a fresh set of its credential fields. */
    private fun selectServiceType(item: ServiceTypeDTO) {
        selectedServiceType = item
        // A type with no matching keys gets no hint and no fields.
        val keysOfType = credentialKeys.firstOrNull { it.id == item.id }
        // The field objects are shared with the loaded list: values of an earlier pick are cleared.
        keysOfType?.credentialsInputFields?.forEach { it.value = "" }
        viewBinding?.apply {
            serviceType.text = item.name
            message.text = keysOfType?.message
            // enroll reads the entered values back from this adapter's current list.
            keys.adapter = CredentialsAdapter().apply {
                submitList(keysOfType?.credentialsInputFields)
            }
        }
    }

    private fun enroll() {
        val binding = viewBinding ?: return
        val type = selectedServiceType
        if (type == null) {
            showMessageDialog(message = getString(R.string.choose_service_type))
            return
        }
        val fields = (binding.keys.adapter as CredentialsAdapter).currentList
        // A field without a key is sent under "", and an empty value as "", so no field is
        // dropped. If two fields share a key, the last one's value wins.
        val credentials = fields.associate { (it.queryParamKey ?: "") to (it.value ?: "") }
        viewModel.enroll(type.id, credentials, binding.accountName.text.toString())
    }

    private fun onEnrolled() {
        // Any other or missing "from" pops back to the screen that opened this one.
        if (from == "register") {
            findNavController().navigate(R.id.action_enrollFragment_to_mainActivity)
            // The main screen lives in another activity; the sign-in flow is left behind.
            activity?.finish()
        } else {
            findNavController().popBackStack()
        }
    }
}
