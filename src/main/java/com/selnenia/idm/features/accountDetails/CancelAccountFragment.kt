/*
 * Lets the user choose between suspending and cancelling an account, based on the navigation
 * arguments passed in. Suspend asks for confirmation, then calls the view model with the account
 * id. The result comes back through the suspendResult observer that bindData sets up. Cancel also
 * asks for confirmation, then only navigates to the confirmation screen with the account. bindData
 * must run after the view exists, which is why onViewCreated calls it.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.R
import app.binding.CancelAccountBinding
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AlertDialogBuilder
@AndroidEntryPoint
class CancelAccountFragment : HiltCancelAccountFragment<CancelAccountBinding>() {
    /**
     * Supplies completeAccount, whose flag decides the suspend option, and account, whose id is
     * suspended or which is forwarded for cancellation.
     */
    val navArgs: CancelAccountFragmentArgs by navArgs()
    private val viewModel: CancelAccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The setup lambda is empty; all wiring happens in onViewCreated once the view exists.
        return createView(container, CancelAccountBinding::inflate) { }
    }

    fun bindData() {
        // Observed with the view lifecycle as owner, so the suspend result is delivered only while the
        // view is alive; success shows the server message and, on confirm, pops back past
        // accountFragment inclusively.
        viewModel.suspendResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@CancelAccountFragment)
            bind(this@CancelAccountFragment)
            onSuccess { response ->
                showMessageDialog("", response.message.toString(), onPositiveClick = {
                    findNavController().popBackStack(R.id.accountFragment, true)
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar with an empty title and a back button
        setupToolbar("", onBackClick = {
            findNavController().popBackStack()
        })
        // With no binding this returns early, so no observer is registered and no click listener
        // is set.
        val binding = viewBinding ?: return
        // Called here rather than in onCreate because viewLifecycleOwner is only available once
        // the view has been created.
        bindData()
        // Suspend is offered only when the server says the account can be suspended; a null
        // suspendAccountAvailable counts as false, so the button stays hidden.
        binding.suspend.isVisible = navArgs.completeAccount.suspendAccountAvailable == true
        binding.suspendMessage.isVisible = navArgs.completeAccount.suspendAccountAvailable == true
        // The same flag picks the label: true gives "No Thanks, Proceed to Cancellation Page",
        // while false or null gives "Proceed to Cancellation Page".
        binding.cancel.text = if (navArgs.completeAccount.suspendAccountAvailable == true) "No Thanks, Proceed to Cancellation Page" else "Proceed to Cancellation Page"
        binding.suspend.setOnClickListener {
            // If the fragment is detached, activity is null and no dialog is shown.
            activity?.let {
                AlertDialogBuilder(it).apply {
                    setMessage(getString(R.string.are_you_sure_you_want_to_suspend_account))
                    // A null accountId is sent as an empty string by orEmpty.
                    setPositiveButton("Suspend Account") { _, _ ->
                        viewModel.suspendAccount(navArgs.account.accountId.orEmpty())
                    }
                    setNegativeButton("Cancel") { _, _ -> }
                    create().show()
                }
            }
        }
        binding.cancel.setOnClickListener {
            activity?.let {
                AlertDialogBuilder(it).apply {
                    setMessage(getString(R.string.are_you_sure_you_want_to_cancel_account))
                    // No cancel request is made here; confirming only navigates on, passing true
                    // and the unchanged account.
                    setPositiveButton("Cancel Account") { _, _ ->
                        findNavController().navigate(
                            ActionCancelAccountFragmentDirections.toCancelAccountConfirmationFragment(true, navArgs.account)
                        )
                    }
                    setNegativeButton("Cancel") { _, _ -> }
                    create().show()
                }
            }
        }
    }
}
