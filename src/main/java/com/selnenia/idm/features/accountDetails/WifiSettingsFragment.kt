/*
 * Shows a form for a Wi-Fi name and password and submits them for the account given in the
 * navigation arguments. Tapping submit sends the field text to the view model, and this fragment
 * observes the view model's result LiveData. On success a message dialog appears, and confirming
 * it navigates back.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.WifiSettingsBinding
import com.selnenia.idm.data.api.dto.PickerDTO
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WifiSettingsFragment :
    WifiSettingsInjectingFragment<WifiSettingsBinding>() {
    val args:WifiSettingsFragmentArgs by navArgs()
    private val viewModel: WifiSettingsViewModel by viewModels()
    private var pickers: List<PickerDTO> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(container, WifiSettingsBinding::inflate, {

        })

    fun bindData() = viewModel.result.observeResourceUsingBuilder(viewLifecycleOwner) {
        attachTo(this@WifiSettingsFragment)
        bind(this@WifiSettingsFragment)
        onSuccess {
            // The dialog gets an empty title, and a null response message is shown as an empty
            // string.
            showMessageDialog("", it.message ?: "", onPositiveClick = {
                findNavController().navigateUp()
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            submit.setOnClickListener {
                // The account id and both fields are read when the button is tapped, so the values
                // sent are the ones the user typed last.
                viewModel.setWifiSettings(args.accountId,wifiSSID.text.toString(),wifiPassword.text.toString())
            }
        }
        // Observing starts from onViewCreated with the view as owner, so a recreated view
        // observes again and gets the latest result replayed.
        bindData()
    }

}
