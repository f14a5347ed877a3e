/*
 * Shows an account's traffic quota, billing-cycle progress and a per-day consumption list for a
 * chosen period. On view creation it fills the quota and cycle views from the navigation
 * arguments, then asks the view model for the account's consumption periods. When the periods
 * arrive, the first one is selected and its consumption requested, and every consumption result
 * rebuilds the list. Tapping the month row opens a bottom sheet of periods. Picking one requests
 * that period's data and closes the sheet. The period list, the selected period and the sheet
 * reference are shared between the observers and the click handler.
 */
package com.selnenia.idm.features.myAccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.accounts3.AccountConsumptionDetailsFragmentBase
import app.accounts3.AccountConsumptionDetailsDirections
import app.accounts3.AccountDetailsFragmentArgs
import app.adapter2.BindingAdapterBuilder
import app.binding.BottomCountryCodesBinding
import databinding.FragmentAccountConsumptionDetailsBinding
import databinding.ItemConsumptionDetailChildBinding
import app.forms.PeriodAdapter
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import com.selnenia.idm.data.api.dto.ConsumptionDTO
import com.selnenia.idm.data.api.dto.ConsumptionItem
import com.selnenia.idm.data.api.dto.ConsumptionPeriod
import com.google.android.material.bottomsheet.BottomSheetDialog

class AccountConsumptionDetailsFragment :
    AccountConsumptionDetailsFragmentBase<FragmentAccountConsumptionDetailsBinding>() {
    private val accountViewModel: AccountViewModel by viewModels()
    val args: AccountDetailsFragmentArgs by navArgs()
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Replaced with each periods result and handed to the adapter every time the sheet opens.
     */
    var periods: List<ConsumptionPeriod> = mutableListOf()
    var selectedPeriod: ConsumptionPeriod? = null
    /**
     * Clicks do nothing once the view binding is gone. Missing ids or codes are sent as empty
     * strings.
     */
    private val periodAdapter = PeriodAdapter(object : PeriodAdapter.PeriodClickListener {
        override fun onPeriodClick(item: ConsumptionPeriod) {
            viewBinding?.let { binding ->
                binding.monthLabel.text = item.label.toString()
                selectedPeriod = item
                accountViewModel.getAccountConsumption(args.account.accountId.orEmpty(), item.code.orEmpty())
                bottomSheetDialog?.dismiss()
            }
        }
    })


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, FragmentAccountConsumptionDetailsBinding::inflate) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureCustomToolBar(false)
        viewBinding?.let { binding ->
            binding.back.setOnClickListener {
                findNavController().navigateUp()
            }
            // Observers are attached first, then the period request is issued whose result the
            // first observer consumes.
            bindData()
            bindAccountDetails(args.completeAccount)
            accountViewModel.getAccountConsumptionPeriods(args.account.accountId.orEmpty())
        }
    }

    private fun bindAccountDetails(it: CompleteAccountDTO) {
        val view = viewBinding ?: return
        val quota = args.account.trafficQuota
        val details = it.accountDetails
        view.trafficLayout.isVisible = it.trafficMeterAvailable == true
        // Fraction of the quota used. For example, 12.5 consumed of 50 gives 0.25, which becomes
        // progress 25. A total of zero or null divides by zero, giving NaN or Infinity before the
        // Int conversion.
        val progress = (quota?.quotaConsumed ?: 0.0) / ((quota?.totalQuota ?: 0.0) * 1.0)
        view.trafficProgress.progress = (100.0 * progress).toInt()
        view.trafficIndicator.text = "${quota?.quotaConsumed} GB"
        view.trafficMaximum.text = "${quota?.totalQuota} GB"
        // The cycle dates are taken from the first detail entry whose key matches exactly. The
        // text is null when no entry matches.
        view.cycleFrom.text = details?.find { it?.key == "Cycle From" }?.value
        view.usageValue.text = details?.find { it?.key == "Cycle To" }?.value
        // Share of the billing cycle already elapsed, with missing values defaulting to 1. For
        // example, 30 total days with 12 left gives (30 - 12) / 30 * 100 = 60.
        val percentage =
            (((it.daysTotal?.toFloat() ?: 1f) - (it.daysLeft?.toFloat()
                ?: 1f)) / (it.daysTotal?.toFloat()
                ?: 1f)) * 100
        view.daysProgress.progress = percentage.toInt()
        view.daysIndicator.text = it.daysLeftMessage
        // Both update calls read the progress values set above, so they must run after them.
        updateTrafficProgress()
        updateDaysProgress()
    }

    fun bindData() {
        accountViewModel.consumptionPeriodsResult.observeResourceUsingBuilder(viewLifecycleOwner) { onSuccess { dto ->
            periods = dto.consumptionPeriod?.filterNotNull() ?: mutableListOf()
            accountViewModel.getAccountConsumption(args.account.accountId.orEmpty(), dto.consumptionPeriod?.firstOrNull()?.code.orEmpty())
            viewBinding?.let { binding ->
                binding.monthLabel.text = dto.consumptionPeriod?.firstOrNull()?.label.orEmpty()
                selectedPeriod = dto.consumptionPeriod?.firstOrNull()
                // The month row opens the sheet only after periods have loaded.
                binding.monthLayout.setOnClickListener { showPeriodSheet() }
            }
        } }
        accountViewModel.consumptionResult.observeResourceUsingBuilder(viewLifecycleOwner) { onSuccess { dto ->
            renderConsumptionList(dto)
        } }
    }

    /**
     * Builds a fresh adapter for every result. Rows are bound by position from the list captured
     * here.
     */
    private fun renderConsumptionList(dto: ConsumptionDTO) {
        val view = viewBinding ?: return
        val mutableList = dto.consumption?.toMutableList() ?: mutableListOf()
        view.logList.adapter = BindingAdapterBuilder<ConsumptionItem?, ItemConsumptionDetailChildBinding>(ItemConsumptionDetailChildBinding::inflate).apply {
            items = mutableList
            onBind { row, position -> with(row) {
                val item = mutableList[position]
                // A missing day shows 0 and a missing month shows January.
                amount.text = "${item?.day ?: 0} ${getMonthName(item?.month ?: 1)}"
                downloadData.text = "${item?.qutoDown ?: 0.0} ${item?.unit ?: ""}"
                uploadData.text = "${item?.qutoUp ?: 0.0} ${item?.unit ?: ""}"

                // Opens the day details for this item with its month code and the account. Null
                // rows ignore the tap.
                viewDetails.setOnClickListener {
                    if (item != null) {
                        val directions =
                            AccountConsumptionDetailsDirections.actionAccountConsumptionDetailsFragmentToAccountConsumptionDayDetailsFragment(
                                item, item.monthCode.orEmpty(), args.account
                            )

                        findNavController().navigate(directions)
                    }
                }
            } }
        }.build()
    }

    /**
     * Values 1 to 11 map to their month; every other value, including 0 or 13, falls through to
     * December.
     */
    fun getMonthName(month: Int): String {
        return when (month) {
            1 -> "January"
            2 -> "February"
            3 -> "March"
            4 -> "April"
            5 -> "May"
            6 -> "June"
            7 -> "July"
            8 -> "August"
            9 -> "September"
            10 -> "October"
            11 -> "November"
            else -> "December"
        }
    }

    /**
     * Waits for the bar's layout so its width is known. For example, progress 25 on a 400 px bar
     * puts the end at 100 px. The bar uses the primary color below 80% or for unlimited accounts,
     * otherwise the accent color.
     */
    fun updateTrafficProgress() = viewBinding?.let { view ->
        view.trafficProgress.doOnLayout { progressView ->
            val indicatorProgress =
                view.trafficProgress.progress * progressView.width / 100f
            view.trafficProgress.setIndicatorColor(
                if (((view.trafficProgress.progress / 100f) < 0.8f) || args.completeAccount.unlimited == true) resources.getColor(
                    R.color.colorPrimary
                ) else resources.getColor(R.color.colorAccent)
            )
            // The label also waits for its own layout. For example, a 60 px label gives candidate
            // 70 and maxX 340, so translationX is 70. At progress 0 it clamps to 0.
            view.trafficIndicator.doOnLayout { indicator ->
                // Center the indicator on the progress end, clamped inside the bar
                val candidateX = indicatorProgress - indicator.width / 2f
                val maxX = progressView.width - indicator.width
                view.trafficIndicator.translationX = candidateX.coerceIn(0f, maxX.toFloat())
            }
        }
    }

    /**
     * Color depends on days used from the arguments, not on the bar's progress. Fewer than 7 days
     * used is primary. Missing values default to 1, giving 0 days used.
     */
    fun updateDaysProgress() = viewBinding?.let { view ->
        view.daysProgress.doOnLayout { progressView ->
            val indicatorProgress =
                view.daysProgress.progress * progressView.width / 100f
            val daysTotal = args.completeAccount.daysTotal ?: 1
            val daysLeft = args.completeAccount.daysLeft ?: 1
            val daysUsed = daysTotal - daysLeft
            view.daysProgress.setIndicatorColor(
                if (daysUsed < 7) resources.getColor(R.color.colorPrimary) else resources.getColor(R.color.colorAccent)
            )
            view.daysIndicator.doOnLayout { indicator ->
                // Center the indicator on the progress end, clamped inside the bar
                val candidateX = indicatorProgress - indicator.width / 2f
                val maxX = progressView.width - indicator.width
                view.daysIndicator.translationX = candidateX.coerceIn(0f, maxX.toFloat())
            }
        }
    }


    /**
     * Creates a new dialog on every call and overwrites the stored reference. The single shared
     * adapter is refilled with the current periods.
     */
    fun showPeriodSheet() {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val dialogBinding = BottomCountryCodesBinding.inflate(LayoutInflater.from(context))
        bottomSheetDialog?.setContentView(dialogBinding.root)
        periodAdapter.setItems(periods)
        (dialogBinding.root.parent as View).background = null
        dialogBinding.types.adapter = periodAdapter
        bottomSheetDialog?.show()
        bottomSheetDialog?.setOnDismissListener { }
    }
}
