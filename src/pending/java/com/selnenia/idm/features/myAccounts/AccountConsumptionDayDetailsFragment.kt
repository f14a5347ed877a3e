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
import com.selnenia.idm.data.api.dto.ConsumptionPeriod
import com.selnenia.idm.databinding.FragmentAccountDayConsumptionDetailsBinding
import app.binding.ItemConsumptionDayDetailChildBinding
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import androidx.navigation.fragment.findNavController
import viewmodel.viewModels

class AccountConsumptionDayDetailsFragment : AccountConsumptionDayDetailsFragmentBase<FragmentAccountDayConsumptionDetailsBinding>() {
    val args: AccountConsumptionDayDetailsFragmentArgs by navArgs()
    private val viewModel by viewModels<AccountViewModel>()
    private var consumptionPeriods = mutableListOf<ConsumptionPeriod>()

    private fun bindConsumption(dto: ConsumptionDTO) {
        viewBinding?.apply {
            // A null consumption list becomes an empty list, so the adapter shows no rows instead
            // of failing.
            val items = dto.consumption?.toMutableList() ?: mutableListOf()
            logList.adapter = BindingAdapterBuilder(ItemConsumptionDayDetailChildBinding::inflate).apply {
                setItems(items)
                onBind { position ->
                    val item = items[position]
                    // Missing entries or fields fall back to zero, so a row shows 0 and 0.0 rather
                    // than "null"; the unit falls back to an empty string.
                    hourView.text = (item?.sessionTime ?: 0).toString()
                    uploadDataView.text = "${item?.qutoUp ?: 0.0} ${item?.unit.orEmpty()}"
                    downloadDataView.text = "${item?.qutoDown ?: 0.0} ${item?.unit.orEmpty()}"
                }
            }.build()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView(container, FragmentAccountDayConsumptionDetailsBinding::inflate) {}
    }

    fun bindData() {
        viewModel.consumptionResult.observeResourceUsingBuilder(this) {
            success { bindConsumption(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar(false)
        viewBinding?.apply {
            back.setOnClickListener {
                this@AccountConsumptionDayDetailsFragment.findNavController().navigateUp()
            }
            // The request is sent each time the view is created. A missing session time becomes an
            // empty string, and a missing day is sent as "0".
            viewModel.getAccountConsumption(provisioningId = args.account.sessionTime.orEmpty(),
                month = args.month, day = args.consumptionItem.day?.toString() ?: "0")
        }
        // Observing after the request is issued still delivers the result, because LiveData hands
        // the latest value to a new observer. The observer is tied to this fragment, and each
        // success rebuilds the adapter.
        bindData()
    }
}
