/*
 * Displays the user's accounts in a list backed by MyAccountsViewModel. onViewCreated sets up
 * swipe and drag handling, the add-account button and an observer on the view model's accounts
 * data, then requests the data and attaches the adapter. Each successful result replaces the
 * adapter's items and sets up the header actions. Taps on an account or on the add button navigate
 * through the generated directions.
 */
package com.selnenia.idm.features.myAccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import app.accounts3.AccountListAdapter
import app.accounts3.MyAccountsDirections
import app.accounts3.MyAccountsFragmentBase
import app.accounts3.SwipeDragCallback
import databinding.FragmentMyAccountsBinding
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.features.home.MainActivity
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import androidx.navigation.fragment.findNavController

class MyAccountsFragment : MyAccountsFragmentBase<FragmentMyAccountsBinding>() {
    /**
     * Copy of the most recent successful account list; empty until the first success arrives.
     */
    var accounts: List<AccountDTO> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, FragmentMyAccountsBinding::inflate) {}
    }

    /**
     * Created with the fragment rather than with its view; tapping a row passes the whole account
     * object as the navigation argument.
     */
    private val adapter = AccountListAdapter(object : AccountListAdapter.OnAccountClickListener {
        override fun onAccountClick(item: AccountDTO) {
            findNavController().navigate(
                MyAccountsDirections.actionMyAccountsFragmentToNavAccount(
                    item
                )
            )

        }

    })
    private val viewModel by viewModels<MyAccountsViewModel>()

    /**
     * Only success is handled, so loading and error states leave the screen unchanged; the
     * observer follows the view lifecycle, and the binding check skips updates when no view is
     * bound.
     */
    fun bindData() {
        viewModel.accountsData
            .observeResourceUsingBuilder(viewLifecycleOwner) { onSuccess { accountData ->
                viewBinding?.let {
                    accounts = accountData.accounts.toMutableList()
                    adapter.setAccounts(accounts)
                    // Back pops this screen and highlights the home tab in MainActivity; the
                    // account total is passed as version.
                    showContent(
                        isMenuShown = true,
                        hasNavigation = true,
                        onNavigationClick = {
                            findNavController().navigateUp()
                            (requireActivity() as MainActivity).highlightTab(R.id.home)
                        },
                        onSearchClick = {
                            findNavController().navigate(R.id.searchAccountsFragment)
                        },
                        onNotificationClick = {
                            findNavController().navigate(R.id.nav_notification)
                        },

                        version = accountData.total,
                        searchData = R.drawable.ic_search__src,

                        )
                }
            } }
    }

    private fun bindAdapter() {
        viewBinding?.accounts?.adapter = adapter
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter acts as the touch helper contract, so swipe and drag gestures are reported
        // to it.
        val callBack = SwipeDragCallback(touchHelperContract = adapter)
        val itemTouchHelper = ItemTouchHelper(callBack)
        viewBinding?.run {

            addNewAccount.setOnClickListener {
                findNavController().navigate(
                    MyAccountsDirections.actionMyAccountsFragmentToEnrollFragment("home")
                )
            }

            // Inside run, accounts resolves to the binding's RecyclerView, not to the fragment's
            // list field.
            itemTouchHelper.attachToRecyclerView(accounts)
        }
        // The observer is registered before the request starts, and results arrive through posted
        // values, so the adapter attached two lines below is in place before any success is
        // handled.
        bindData()
        viewModel.getAccounts()
        bindAdapter()



    }
}
