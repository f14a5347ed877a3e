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
import com.selnenia.idm.databinding.FragmentCancelAccountBinding
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.selnenia.idm.ui.livedata.onData
import com.selnenia.idm.ui.livedata.onError
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AlertDialogBuilder
@AndroidEntryPoint
class CancelAccountFragment : HiltCancelAccountFragment<FragmentCancelAccountBinding>() {
    val navArgs: CancelAccountFragmentArgs by navArgs()
    private val viewModel: CancelAccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, FragmentCancelAccountBinding::inflate) { }
    }

    fun bindData() {
        // Observed with this fragment as owner, so the suspend result is delivered only while the
        // view is alive; success shows the server message and, on confirm, pops back past
        // accountFragment inclusively.
        viewModel.getSuspendResult().observeResourceUsingBuilder(this) {
            onData(this@CancelAccountFragment)
            onError(this@CancelAccountFragment)
            onSuccess { response ->
                showMessage("", response.message.toString(), onConfirm = {
                    findNavController().popBackStack(R.id.accountFragment, true)
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar with an empty title and a back button
        setupToolbar(true, "", onBackClick = {
            findNavController().popBackStack()
        })
        // Without a binding nothing below can be wired, so observers and listeners are skipped
        // entirely.
        val binding = getViewBinding() ?: return
        bindData()
        // Suspend is offered only when the account has an open checking account; a null result
        // from hasOpenCheckingAccount() counts as false, so the button stays hidden.
        binding.suspend.isVisible = navArgs.completeAccount.hasOpenCheckingAccount() == true
        binding.suspendMessage.isVisible = navArgs.completeAccount.hasOpenCheckingAccount() == true
        // The label mentions "No Thanks" only when the suspend option is shown beside it, using
        // the same condition as the two lines above.
        binding.cancel.text = if (navArgs.completeAccount.hasOpenCheckingAccount() == true)"No Thanks, Proceed to Cancellation Page"else"Proceed to Cancellation Page"
        binding.suspend.setOnClickListener {
            activity?.let {
                AlertDialogBuilder(it).apply {
                    message(getString(R.string.are_you_sure_you_want_to_suspend_account))
                    positiveButton("Suspend Account") { _, _ ->
                        viewModel.suspendAccount(navArgs.account.value.orEmpty())
                    }
                    // The negative button just closes the dialog.
                    negativeButton("Cancel") { _, _ -> }
                    show()
                }
            }
        }
        binding.cancel.setOnClickListener {
            activity?.let {
                AlertDialogBuilder(it).apply {
                    message(getString(R.string.are_you_sure_you_want_to_cancel_account))
                    positiveButton("Cancel Account") { _, _ ->
                        findNavController().navigate(
                            ActionCancelAccountFragmentDirections.actionCancelAccountToCancelAccountConfirmation(true, navArgs.account)
                        )
                    }
                    negativeButton("Cancel") { _, _ -> }
                    show()
                }
            }
        }
    }
}
