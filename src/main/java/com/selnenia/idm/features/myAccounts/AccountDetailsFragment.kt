/*
 * Shows one account's details, taken entirely from navigation arguments. onCreateView builds the
 * binding through createView with AccountBindingInflater and a no-op block. onViewCreated then
 * wires the back button and the auto-renew switch, fills the views through bindAccount from the
 * CompleteAccountDTO argument, and finally attaches the bindData observer. Tapping the switch asks
 * the view model for the opposite of its current state. Only a successful result shows a message
 * dialog, and the dialog's trailing block flips the switch. Most text fields are looked up by key
 * in the DTO's details list, and the key depends on whether the account's serviceItem mentions
 * IPTV.
 */
package com.selnenia.idm.features.myAccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.accounts3.AccountDetailsFragmentArgs
import app.accounts3.AccountDetailsFragmentBase
import app.adapter2.BindingAdapterBuilder
import databinding.FragmentAccountDetailsBinding
import databinding.ItemSimpleKeyValueHorizontalBinding
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDetail
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class AccountDetailsFragment : AccountDetailsFragmentBase<FragmentAccountDetailsBinding>() {

    /**
     * Supplies account, used for the id and serviceItem, and completeAccount, the DTO that
     * bindAccount renders. The arguments are read lazily on first access.
     */
    val navArgs by navArgs<AccountDetailsFragmentArgs>()
    private val viewModel: AccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createView(
        container,
        AccountBindingInflater,
        EmptyCreateViewBlock
    )

    fun bindData() {
        // The observer is tied to viewLifecycleOwner, so it is dropped with the view and attached
        // again on the next onViewCreated. Only the success case is handled here.
        viewModel.autoRefillModeResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                showMessageDialog("", it.message ?: "") {
                    // The selected flag and the image change only here, after a successful result,
                    // so any other result leaves the switch as it was.
                    viewBinding?.apply {
                        autoRenew.isSelected = !autoRenew.isSelected
                        // The image is picked from the state that was just flipped. For example, a
                        // switch that was selected becomes unselected and shows bg_switch_off.
                        autoRenew.setImageResource(
                            if (autoRenew.isSelected)
                                R.drawable.bg_switch_on
                            else
                                R.drawable.bg_switch_off
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureCustomToolBar(false)

        // Everything below, including bindData, runs only when viewBinding is non-null.
        viewBinding?.apply {
            back.setOnClickListener {
                findNavController().navigateUp()
            }
            // The initial selected state mirrors autoRefill == 1. The click handler sends the
            // other state, and the success callback flips it.
            autoRenew.isSelected = navArgs.completeAccount.autoRefill == 1
            autoRenew.setOnClickListener {
                // A null accountId is sent as an empty string. A selected switch requests 0 and an
                // unselected one requests 1.
                viewModel.changeAutoRefillMode(
                    navArgs.account.accountId ?: "",
                    if (autoRenew.isSelected) 0 else 1,
                )
            }

            // Binding runs once per view creation from the navigation arguments. The observer in
            // bindData is attached afterwards, tied to this fragment's view lifecycle.
            navArgs.completeAccount.let(::bindAccount)

            bindData()
        }
    }

    private fun bindAccount(dto: CompleteAccountDTO) {
        viewBinding?.apply {
            val account = navArgs.account
            val trafficQoutaReport = dto.trafficQuota
            val contactInfo = dto.contactInfo
            val details = dto.accountDetails
            // This sets only the image. The selected flag itself is set in onViewCreated from the
            // same autoRefill value.
            autoRenew.setImageResource(
                if (dto.autoRefill == 1)
                    R.drawable.bg_switch_on
                else
                    R.drawable.bg_switch_off
            )
            // A null showAutoRenew hides the container, the same as false.
            autoRenewContainer.visibility =
                if (dto.showAutoRenew == true)
                    View.VISIBLE
                else
                    View.GONE
            val detailsList = details?.toMutableList() ?: arrayListOf()
            BindingAdapterBuilder<AccountDetail?, ItemSimpleKeyValueHorizontalBinding>(
                KeyValueItemInflater
            ).apply {
                items = detailsList
            }.apply { onBind { row, position -> with(row) {
                // Rows read the original details list by position, not detailsList. When details
                // is null the list is empty, and a missing key or value shows as empty text.
                val item = details?.get(position)
                key.setText(item?.key.orEmpty())
                value.setText(item?.value.orEmpty())
                // This hides the divider on the last row. With three items, positions 0 and 1 show
                // it and position 2 does not.
                divider.isVisible = position < ((details?.size ?: 0) - 1)
            } } }.build().let {
                // this.details is the binding's list view, because the bare name details here
                // refers to the local DTO list.
                this.details.adapter = it
            }

            // basic info
            val isKali = account.serviceItem?.contains("IPTV", true)?.not() ?: false
            username.setText(
                if (isKali) {
                    details?.firstOrNull { it?.key == "Username" }?.value
                } else {
                    details?.firstOrNull { it?.key == "CV+ Username" }?.value
                }
            )
            name.setText(
                if (isKali) {
                    "${contactInfo?.firstname} ${contactInfo?.lastName}"
                } else {
                    "${details?.firstOrNull { it?.key == "FirstName" }?.value} ${details?.firstOrNull { it?.key == "LastName" }?.value}"
                }
            )
            currentPlan.setText(
                if (isKali) {
                    "${details?.firstOrNull { it?.key == "AccountType" }?.value}"
                } else {
                    "${dto.accountType ?: ""}"
                }
            )
            currentPlan.setText(
                if (isKali) {
                    details?.firstOrNull { it?.key == "AccountType" }?.value
                } else {
                    details?.firstOrNull { it?.key == "Current Plan" }?.value
                }
            )
            nextPlan.setText(
                if (isKali) {
                    // Outside the IPTV case, the next plan comes from a DTO field rather than from
                    // the details list.
                    navArgs.completeAccount.nextRefillPlan
                } else {
                    details?.firstOrNull { it?.key == "Next Plan" }?.value
                }
            )

            // The cycle dates are filled in every case, but they are only visible when isKali is
            // true.
            cycleLayout.visibility = if (isKali) View.VISIBLE else View.GONE
            cycleFrom.setText(details?.firstOrNull { it?.key == "Cycle From" }?.value)
            cycleTo.setText(details?.firstOrNull { it?.key == "Cycle To" }?.value)

            val isExpired = dto.expired ?: false
            // The expiry date reuses the Cycle To entry. A missing or empty value hides both
            // expiry views, and a null expired flag gives the Expiry Date title.
            val expiryValue = details?.firstOrNull { it?.key == "Cycle To" }?.value
            expiryDate.setText(expiryValue ?: "")
            expiryDateTitle.setText(if (isExpired) "Expired Since" else "Expiry Date")
            expiryDate.isVisible = expiryValue?.isNotEmpty() ?: false
            expiryDateTitle.isVisible = expiryValue?.isNotEmpty() ?: false

            paymentMethod.setText(
                details?.firstOrNull { it?.key == if (isKali) "PaymentMethod" else "Payment Mode" }?.value
            )
            status.setText(
                details?.firstOrNull { it?.key == "Status" }?.value
            )

            val daysTotal = dto.daysTotal?.toFloat() ?: 1F
            val daysLeft = dto.daysLeft?.toFloat() ?: 1F
            // This is the share of days elapsed. For example, 30 total and 12 left give (30 - 12)
            // / 30 * 100 = 60, and with both missing, (1 - 1) / 1 = 0. toInt truncates, so 59.9
            // becomes 59.
            var percentage = daysTotal.minus(daysLeft).div(dto.daysTotal?.toFloat() ?: 1F).times(100F)

            validityProgress.setProgress(percentage.toInt())
        }
    }
}
