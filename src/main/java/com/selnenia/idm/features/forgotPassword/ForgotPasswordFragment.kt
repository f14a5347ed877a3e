/*
 * Runs a forgot-password screen. It loads credential key definitions, lets the user pick a service
 * type from a bottom sheet, collects values for that type's input fields and posts them as a JSON
 * body. The credential keys result fills both credentialKeys and a serviceTypes list derived from
 * it, and the picker needs that list before it will open. Picking a type sets
 * selectedCredentialKeys and installs a fresh adapter for its fields. The complete button builds
 * the body from that selection and the adapter's current list, and a successful reply shows the
 * server message before leaving the flow.
 */
package com.selnenia.idm.features.forgotPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.adapter2.adapter
import app.common.hideKeyboard
import app.credentials.BaseBindingFragment
import app.credentials.CredentialsAdapter
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.CredentialKeysDTO
import com.selnenia.idm.data.api.dto.CredentialsInputField
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.ServiceTypeDTO
import app.binding.BottomCountryCodesBinding
import com.selnenia.idm.databinding.FragmentForgotPasswordBinding
import app.binding.CountryCodeBinding
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ForgotPasswordFragment : BaseBindingFragment<FragmentForgotPasswordBinding>() {
    /**
     * Hides the keyboard when navigation reaches the login destination. It is added in
     * onViewCreated and removed in onDestroyView, so it is only active while the view exists.
     */
    private val navListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        if(destination.id==R.id.loginFragment)
            hideKeyboard()

    }

    /**
     * Only the first, empty adapter for keys. Each pick in the service type picker replaces
     * keys.adapter with a new CredentialsAdapter, so buildRequestBody reads the adapter from the
     * binding, not from this field.
     */
    private val keyAdapter = CredentialsAdapter()

    private val viewModel: ForgotPasswordViewModel by viewModels()

    /**
     * Both selections stay null until the user picks a service type in the bottom sheet.
     */
    var selectedServiceType: ServiceTypeDTO? = null
    var selectedCredentialKeys: CredentialKeysDTO? = null

    /**
     * Both lists stay null until the credential keys result arrives in bindData.
     */
    var serviceTypes: List<ServiceTypeDTO>? = null
    var credentialKeys: List<CredentialKeysDTO>? =null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, FragmentForgotPasswordBinding::inflate) {

        }
    }

    /**
     * Observes both results with viewLifecycleOwner, so the observers are tied to the view and not
     * to the fragment.
     */
    fun bindData() {
        viewModel.getForgotPasswordResult().observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                showResponseDialog(it)
            }
        }
        viewModel.getCredentialKeysResult().observeResourceUsingBuilder(viewLifecycleOwner)
        {
            onSuccess {
                credentialKeys = it.toMutableList()
                var serviceTypes = this@ForgotPasswordFragment.serviceTypes;
                it.let {
                    // Service types are derived one to one from credential keys (id and name),
                    // replacing the previous list.
                    serviceTypes = it
                        .map { ServiceTypeDTO(it.id,it.name) }
                }

                this@ForgotPasswordFragment.serviceTypes = serviceTypes;
            }
        }
    }

    /**
     * Example: with selected keys of id 3 and one adapter item whose queryParamKey is "email" and
     * value is "x", the body is {"credentialsInputFields":[field definitions without
     * "value"],"serviceType":3,"email":"x"}. If items share a key, the later value overwrites the
     * earlier one.
     */
    fun buildRequestBody(): RequestBody {
        // Relies on keys always holding a CredentialsAdapter, which both onViewCreated and the
        // picker set.
        val adapter = requireViewBinding().keys.adapter as CredentialsAdapter
        val items = adapter.currentList
        val body = JsonObject()

        val gson = Gson()
        val credentialsArray = gson.toJsonTree(
            selectedCredentialKeys?.credentialsInputFields ?: emptyList<CredentialsInputField>(),
            object : TypeToken<List<CredentialsInputField>>() {}.type
        )

        // Field definitions are sent without values; the entered values are added as top-level properties
        if(credentialsArray is JsonArray){
            credentialsArray.forEach {
                if(it is JsonObject){
                    it.remove("value")
                }
            }
        }

        body.add("credentialsInputFields",credentialsArray)
        // Falls back to 0 when no service type has been picked.
        body.addProperty("serviceType",selectedCredentialKeys?.id?:0)

        items.forEach {
            body.addProperty(it.queryParamKey, it.value)
        }

        val bodyString = Gson().toJson(body)
        return bodyString.toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
    }
    fun showResponseDialog(it: ResponseDTO) {
        showMessageDialog(
            title = "",
            message = it.message ?: ""
        ) {
            // Pops back to enrollFragment and removes it as well (inclusive), leaving the whole
            // enroll and reset flow.
            findNavController().popBackStack(R.id.enrollFragment, true)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "", onBackClick = {
            findNavController().popBackStack()
        })
        findNavController().addOnDestinationChangedListener(navListener)
        viewBinding?.apply {
            serviceType.setOnClickListener {
                // The picker opens only after the keys have loaded with at least one entry.
                if((serviceTypes?.size ?:0) >0){
                    showServiceTypePicker()
                }
            }

            complete.setOnClickListener {
                viewModel.forgotPassword(buildRequestBody())
            }

            keys.adapter = keyAdapter

        }
        viewModel.getCredentialKeys()
        bindData()

    }

    override fun onDestroyView() {
        findNavController().removeOnDestinationChangedListener(navListener)
        super.onDestroyView()
    }

    fun showServiceTypePicker() {
        val dialog = BottomSheetDialog(requireContext())
        val inflater = LayoutInflater.from(context)
        val contentView = BottomCountryCodesBinding.inflate(inflater)
        dialog.setContentView(contentView.root)
        (contentView.root.parent as View).background = null
        contentView
            .types
            .adapter<ServiceTypeDTO, CountryCodeBinding>(CountryCodeBinding::inflate) {
                items = serviceTypes ?: mutableListOf()
                onBind { binding, position ->
                    val item = items[position]
                    binding.text.text = item.name
                    binding.root.setOnClickListener {
                        viewBinding?.apply {
                            serviceType.text = item.name
                            selectedServiceType = item
                            // Matches by id, which works because each service type was built from
                            // a credential key's id. If nothing matches, the selection is null and
                            // the field list is empty.
                            selectedCredentialKeys = credentialKeys?.firstOrNull { it.id == item.id }
                            // Clears values left from an earlier pick. This changes the shared
                            // objects held in credentialKeys.
                            selectedCredentialKeys?.credentialsInputFields?.forEach { it?.value = "" }
                            keys.adapter = CredentialsAdapter().apply {
                                submitList(selectedCredentialKeys?.credentialsInputFields)
                            }
                            message.text = selectedCredentialKeys?.message

                        }
                        dialog.dismiss()
                    }
                }
            }
        dialog.show()
        dialog.setOnDismissListener { }
    }
}
