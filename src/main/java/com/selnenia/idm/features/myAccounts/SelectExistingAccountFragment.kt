/*
 * Lists the user's accounts for selection. onViewCreated registers an observer on the view model's
 * accounts data and then asks it to load. Each successful result reaches showAccounts, which
 * builds a new adapter whose rows show each account's name and service item text.
 */
package com.selnenia.idm.features.myAccounts

import app.adapter2.BindingAdapterBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.accounts3.SelectExistingAccountFragmentBase
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.databinding.FragmentSelectExistingAccountBinding
import app.binding.ItemSelectAccountBinding
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class SelectExistingAccountFragment :
    SelectExistingAccountFragmentBase<FragmentSelectExistingAccountBinding>() {

    /**
     * viewModels() scopes this view model to the fragment, so the loaded data is not shared with
     * other screens.
     */
    private val viewModel: MyAccountsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createView(container, FragmentSelectExistingAccountBinding::inflate) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.run {

        }

        bindData()
        viewModel.getAccounts()
    }

    private fun showAccounts(items: List<AccountDTO>) {
        viewBinding?.apply {
            // Every successful result replaces the whole adapter, built from a copy of the
            // received list.
            accounts.adapter = BindingAdapterBuilder<AccountDTO, ItemSelectAccountBinding>(
                ItemSelectAccountBinding::inflate
            ).apply {
                this.items = items.toMutableList()
                onBind { row, position -> with(row) {
                    // Rows read from the builder's copied list by adapter position.
                    val item = this@apply.items[position]
                    title.text = item.accountName
                    serviceType.text = item.serviceItem.toString()
                    // Rows react to clicks without any action
                    root.setOnClickListener { }
                } }
            }.build()
        }
    }

    fun bindData() {
        // Tied to the view lifecycle; only success is handled, so loading and error states change
        // nothing on screen.
        viewModel.accountsData.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess { data ->
                viewBinding?.apply { showAccounts(data.accounts) }
            }
        }
    }
}
