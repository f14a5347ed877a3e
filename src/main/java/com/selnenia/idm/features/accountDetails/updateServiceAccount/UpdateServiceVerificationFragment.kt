/*
 * Shows the code-entry step of a service-account edit. The edited fields arrive as navigation
 * arguments, and the Verify button reads the entered pin and sends it with those fields through
 * UpdateServiceAccountViewModel. A successful response shows a message dialog and then returns to
 * the account screen. The result observer is registered in onViewCreated against the view
 * lifecycle, so it is set up again each time the view is created.
 */
package com.selnenia.idm.features.accountDetails.updateServiceAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.R
import app.binding.ServiceVerificationBinding
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import domain.BaseBindingFragment
import screens.ServiceVerificationArgs

class UpdateServiceVerificationFragment : BaseBindingFragment<ServiceVerificationBinding>() {
    val args by navArgs<ServiceVerificationArgs>()
    /**
     * Scoped to this fragment, so the update result belongs to this screen.
     */
    private val viewModel by viewModels<UpdateServiceAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createView(container, ServiceVerificationBinding::inflate) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureCustomToolBar(false)
        requireViewBinding().apply {
            back.setOnClickListener {
                findNavController().navigateUp()
            }
            loginButton.setOnClickListener {
                submitVerification()
            }
            loginButton.text = "Verify"
            // Only the displayed number gets the fixed prefix; the request sends args.mobileNumber
            // as given.
            phoneNumber.text = "+961 ${args.mobileNumber}"

        }
        bindUser()
    }

    private fun bindUser() {
        viewModel.getUpdateResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@UpdateServiceVerificationFragment)
            bind(this@UpdateServiceVerificationFragment)
            onSuccess { response ->
                showMessageDialog("", response.message ?: "") {
                    findNavController().popBackStack(R.id.accountFragment, false)
                }
            }
        }
    }

    fun submitVerification() {
        requireViewBinding().apply {
            val code = pinInput?.text.toString()
            viewModel.updateServiceInfo(
                accountId = args.accountId ?: "",
                accountName = args.accountName,
                phoneNumber = args.phoneNumber,
                mobileNumber = args.mobileNumber,
                email = args.email.takeIf { it.isNotEmpty() },
                otpCode = code,
                subscribe = args.subscribe
            )
        }
    }

}
