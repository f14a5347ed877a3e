/*
 * A screen for redeeming a prepaid card PIN against an account. The account, plan and action type
 * come from navigation arguments, and the continue button sends either a renewal or a refill
 * request through the view model. Both results are observed the same way, and a success opens a
 * dialog that either closes or navigates back up.
 */
package com.selnenia.idm.features.myAccounts

import app.accounts3.AddPrepaidCardFragmentArgs
import app.accounts3.AddPrepaidCardFragmentBase
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.databinding.FragmentAddPrepaidCardBinding
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import app.ui.dialog.AlertDialogBuilder
class AddPrepaidCardFragment: AddPrepaidCardFragmentBase<FragmentAddPrepaidCardBinding>() {

    /**
     * Supplies account, completeAccount, planId and renewType, all read when the continue button
     * is clicked.
     */
    val navArgs by navArgs<AddPrepaidCardFragmentArgs>()
    /**
     * Scoped to this fragment, so both request results live as long as the fragment does.
     */
    private val viewModel by viewModels<PlansViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createView(
            container,
            FragmentAddPrepaidCardBinding::inflate,
            {
            }
        )
    }

    /**
     * Suppresses the lint warning for the concatenated title text set below.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            title = "",
            onBackClick = {
                findNavController().navigateUp()
            }
        )

        // If the binding is null, no listener is set and no results are observed.
        viewBinding?.run {

            // For example, accountName "Main" and username "user1" give the title "Main - user1".
            title.text = "${navArgs.account.accountName} - ${navArgs.account.username}"

            cont.setOnClickListener {
                // The match is exact and case-sensitive, so any other value, "renew" included,
                // sends a refill, which does not pass planId.
                if (navArgs.renewType == "Renew"){
                    // A null account id or subscriberId is sent as an empty string rather than
                    // blocking the request.
                    viewModel.renewPlanByPin(
                        navArgs.account.accountId.orEmpty(),
                        navArgs.completeAccount.subscriberId.orEmpty(),
                        navArgs.planId,
                        pin.text.toString()
                    )
                } else {
                    viewModel.refillPlanByPin(
                        navArgs.account.accountId.orEmpty(),
                        navArgs.completeAccount.subscriberId.orEmpty(),
                        pin.text.toString()
                    )
                }
            }

            bindData()

        }

    }

    /**
     * Public, but called here only from onViewCreated. Observers use viewLifecycleOwner, so each
     * new view adds fresh observers, and the old ones end with the old view.
     */
    fun bindData() {
        // A renewal and a refill end alike: the server's message, or its error in a dialog.
        for (result in listOf(viewModel.renewPlanByPinResult, viewModel.refillPlanByPinResult)) result.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@AddPrepaidCardFragment)
            bind(this@AddPrepaidCardFragment)
            onSuccess { response: ResponseDTO ->
                viewBinding?.let {
                    // The dialog appears only while the view is bound and an activity is attached,
                    // so a late success after the view is gone shows nothing.
                    activity?.let { activity ->
                        AlertDialogBuilder(activity).run {
                            setTitle(getString(R.string.congratulations))
                            // A null message shows an empty message rather than failing.
                            setMessage(response.message ?: "")
                            setPositiveButton("Add Another Card"){ _, _ ->
                                // Only closes the dialog
                            }
                            // Navigates back up, the same as the toolbar's back action.
                            setNegativeButton("Go to Account Status"){ _, _ ->
                                findNavController().navigateUp()
                            }
                            show()
                        }
                    }
                }
            }
        }
    }

}
