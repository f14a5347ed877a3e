/*
 * Shows the accounts from a view model shared with the activity as a list with a live search
 * filter, swipe and drag support, and a tap that opens the account. The full list is kept in
 * `accounts`. Both a successful load and each edit of the search field filter that list by
 * case-insensitive substring of the account name and give the adapter a filtered copy. In
 * onViewCreated, the touch helper and search watcher are attached first, then observation starts,
 * then the load is requested, and the adapter is set last.
 */
package com.selnenia.idm.features.myAccounts

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import app.accounts3.AccountListAdapter
import app.accounts3.ActionSearchAccountsFragmentDirections
import app.accounts3.SearchAccountsFragmentBase
import app.accounts3.SwipeDragCallback
import com.selnenia.idm.databinding.FragmentSearchAccountsBinding
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class SearchAccountsFragment : SearchAccountsFragmentBase<FragmentSearchAccountsBinding>(){


    /**
     * activityViewModels gives every fragment in the same activity one shared instance, so loaded
     * data outlives this fragment's view.
     */
    private val viewModel by activityViewModels<MyAccountsViewModel>()
    /**
     * Holds the unfiltered list, replaced on each successful load; filtering only copies it, so
     * clearing the search restores every account.
     */
    var accounts: MutableList<AccountDTO> = mutableListOf()
    /**
     * Created with the fragment rather than the view, so the same adapter is handed to each new
     * RecyclerView by bindAdapter.
     */
    private val adapter = AccountListAdapter(object: AccountListAdapter.OnAccountClickListener {
        override fun onAccountClick(item: AccountDTO) {
            // The tapped AccountDTO is passed as the navigation argument to the account screen.
            findNavController().navigate(ActionSearchAccountsFragmentDirections.actionSearchAccountsFragmentToNavAccount(
             item
            ))
        }
    })

    private fun bindAdapter(){
        // Does nothing while there is no view binding.
        viewBinding?.accounts?.adapter = adapter
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container , FragmentSearchAccountsBinding::inflate ){

        }
    }


    fun bindData() {
        // Tied to viewLifecycleOwner, so the handlers stop when the view is destroyed, even though
        // the fragment lives on.
        viewModel.accountsData
            .observeResourceUsingBuilder(viewLifecycleOwner) {
                onSuccess {
                    viewBinding?.let { binding ->
                        accounts = it.accounts.toMutableList()
                        // keep the current search term applied to the freshly loaded list
                        var filtered = accounts.filter {
                            // A null name counts as empty, and an empty string contains only the
                            // empty search, so unnamed accounts show only while the field is
                            // blank.
                            it.accountName.orEmpty().contains(
                                binding.searchTerm.text ?: "",
                                ignoreCase = true
                            )
                        }.toMutableList()
                        adapter.setAccounts(filtered)
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback acts on the adapter, so swipes and drags change the filtered list the
        // adapter holds.
        val swipeAndDragHelper = ItemTouchHelper(SwipeDragCallback(adapter))

        setupToolbar(title = "", onBackClick = {
            findNavController().navigateUp()
        })


        viewBinding?.let { binding ->
            swipeAndDragHelper.attachToRecyclerView(binding.accounts);
            binding.searchTerm.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                    val filteredData = accounts.filter {
                        // Uses the same match rule as the load handler. For example, "sav" matches
                        // "Savings" and "SAVE" but not a null name.
                        it.accountName.orEmpty().contains(s ?: "", ignoreCase = true)
                    }.toMutableList()
                    adapter.setAccounts(filteredData)
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        bindData()
        viewModel.getAccounts()
        bindAdapter()


    }
}
