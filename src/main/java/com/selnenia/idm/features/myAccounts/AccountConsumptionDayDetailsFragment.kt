package com.selnenia.idm.features.myAccounts

import app.accounts3.AccountConsumptionDayDetailsFragmentArgs
import app.accounts3.AccountConsumptionDayDetailsFragmentBase
import app.adapter2.BindingAdapterBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.data.api.dto.ConsumptionDTO
import com.selnenia.idm.data.api.dto.ConsumptionItem
import com.selnenia.idm.data.api.dto.ConsumptionPeriod
import com.selnenia.idm.databinding.FragmentAccountDayConsumptionDetailsBinding
import app.binding.ItemConsumptionDayDetailChildBinding
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.viewModels

class AccountConsumptionDayDetailsFragment : AccountConsumptionDayDetailsFragmentBase<FragmentAccountDayConsumptionDetailsBinding>() {
    val args: AccountConsumptionDayDetailsFragmentArgs by navArgs()
    private val viewModel by viewModels<AccountViewModel>()
    private var consumptionPeriods = mutableListOf<ConsumptionPeriod>()

    private fun bindConsumption(dto: ConsumptionDTO) {
        viewBinding?.apply {
            // A null consumption list becomes an empty list, so the adapter shows no rows instead
            // of failing.
            val items = dto.consumption?.toMutableList() ?: mutableListOf()
            logList.adapter = BindingAdapterBuilder<ConsumptionItem?, ItemConsumptionDayDetailChildBinding>(ItemConsumptionDayDetailChildBinding::inflate).apply {
                this.items = items
                onBind { row, position -> with(row) {
                    val item = items[position]
                    // Missing entries or fields fall back to zero, so a row shows 0 and 0.0 rather
                    // than "null"; the unit falls back to an empty string.
                    hour.text = (item?.sessionTime ?: 0).toString()
                    uploadData.text = "${item?.qutoUp ?: 0.0} ${item?.unit.orEmpty()}"
                    downloadData.text = "${item?.qutoDown ?: 0.0} ${item?.unit.orEmpty()}"
                } }
            }.build()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView(container, FragmentAccountDayConsumptionDetailsBinding::inflate) {}
    }

    fun bindData() {
        viewModel.consumptionResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess { bindConsumption(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureCustomToolBar(false)
        viewBinding?.apply {
            back.setOnClickListener {
                this@AccountConsumptionDayDetailsFragment.findNavController().navigateUp()
            }
            // The request is sent each time the view is created. A missing account id becomes an
            // empty string, and a missing day is sent as "0".
            viewModel.getAccountConsumption(accountId = args.account.accountId.orEmpty(),
                month = args.month, type = args.consumptionItem.day?.toString() ?: "0")
        }
        // Observing after the request is issued still delivers the result, because LiveData hands
        // the latest value to a new observer. The observer is tied to this fragment's view, and each
        // success rebuilds the adapter.
        bindData()
    }
}
