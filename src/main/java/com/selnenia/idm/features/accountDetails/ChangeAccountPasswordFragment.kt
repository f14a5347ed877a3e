/*
 * Collects an account's current, new and confirmation passwords, passes them to the view model and
 * reacts to the result it publishes. onViewCreated wires the buttons first and then calls
 * bindData, so the observer is tied to the view's lifecycle. On success a dialog shows the
 * server's message, or a default text when that is null, and confirming it leaves the screen
 * through navigateBack.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.R
import app.binding.ChangePasswordBinding
import com.selnenia.idm.features.home.MainActivity
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class ChangeAccountPasswordFragment : HiltChangeAccountPasswordFragment<ChangePasswordBinding>() {
    private val viewModel: ChangeAccountPasswordViewModel by viewModels()
    /**
     * Supplies the accountId sent with the request; it is read only when the change button is
     * clicked.
     */
    val args: ChangeAccountPasswordFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createView(container, ChangePasswordBinding::inflate) {

        }
    }

    fun bindData() {
        // Loading shows the progress dialog; an error (a wrong current password) shows the server's message.
        viewModel.result.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@ChangeAccountPasswordFragment)
            bind(this@ChangeAccountPasswordFragment)
            // The success payload is the ResponseDTO published by the view model.
            onSuccess { establishments ->
                val message = establishments.message
                showMessageDialog(
                    "",
                    message ?: "Password changed successfully.",
                    onPositiveClick = {
                        navigateBack()
                    }
                )
            }
        }
    }

    /**
     * Which way the screen exits depends on the hosting activity.
     */
    fun navigateBack() {
        // Inside MainActivity this screen is popped from the back stack. Under any other activity
        // it opens the mainActivity destination and finishes the current activity, so Back cannot
        // return here.
        if (requireActivity() is MainActivity) findNavController().navigateUp()
        else {
            findNavController().navigate(R.id.mainActivity)
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, no click listeners are set, but bindData still runs.
        viewBinding?.let { binding ->
            binding.back.setOnClickListener {
                findNavController().navigateUp()
            }

            binding.changePassword.setOnClickListener {
                // This checks only that each field is non-empty. Whether the new and confirmation
                // passwords match is not checked here; both are passed on unchanged.
                if (
                    binding.currentPassword.text.isNotEmpty() &&
                    binding.newPassword.text.isNotEmpty() &&
                    binding.confirmPassword.text.isNotEmpty()
                ) viewModel.changePassword(
                    accountId = args.accountId,
                    currentPassword = binding.currentPassword.text.toString(),
                    newPassword = binding.newPassword.text.toString(),
                    confirmNewPassword = binding.confirmPassword.text.toString()
                )
                else showMessageDialog("", getString(R.string.please_fill_all_fields))
            }
        }
        bindData()
    }
}
