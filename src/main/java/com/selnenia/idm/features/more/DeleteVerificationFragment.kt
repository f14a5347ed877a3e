/*
 * Confirms account deletion with a code sent to the phone number from the navigation arguments.
 * The view model is scoped to the host activity, so its OTP and deletion calls and its result
 * LiveData are shared with other screens of that activity. Button taps go to the view model, and
 * the fragment reacts only to a successful deletion result.
 */
package com.selnenia.idm.features.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.R
import app.binding.DeleteAccountVerificationBinding
import app.models.DeleteVerificationArgs
import app.models.DeleteVerificationFragmentBase
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class DeleteVerificationFragment : DeleteVerificationFragmentBase<DeleteAccountVerificationBinding>() {
    private val viewModel: MoreViewModel by activityViewModels()
    val args by navArgs<DeleteVerificationArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return createView(container, DeleteAccountVerificationBinding::inflate) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            back.setOnClickListener {
                findNavController().popBackStack()
            }
            resendCode.setOnClickListener {
                viewModel.sendOTP(args.phone)
                // Clears any typed code so the user enters the newly requested one.
                pin.setText("")
            }
            loginButton.setOnClickListener { submitCode() }
            phoneNumber.setText(args.phone)
        }
        // Observation is tied to viewLifecycleOwner, so it stops when this view is destroyed.
        bindUser()
    }

    // Once the account is deleted, a confirmation dialog is shown before restarting.
    private fun bindUser() {
        viewModel.verifyDeleteAccountLiveData.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                showMessageDialog("", getString(R.string.your_account_has_been_deleted_successfully), onPositiveClick = { restartToRoot() })
            }
        }
    }

    fun submitCode() {
        viewBinding?.apply {
            // The pin is sent exactly as typed, with no length or empty check here.
            viewModel.verifyAndDeleteAccount(pin.text.toString())
        }
    }
}
