/*
 * Shows the support tickets for one account, which arrives through navigation arguments. On view
 * creation it sets up a toolbar and a button that opens ticket creation for that account. It then
 * registers an observer on the view model's ticket resource and asks the view model to load
 * tickets. Each successful result replaces the list adapter with one built from the returned
 * incidents.
 */
package com.selnenia.idm.features.accountDetails

import app.adapter2.BindingAdapterBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.data.api.dto.TicketDTO
import com.selnenia.idm.databinding.FragmentTicketsBinding
import app.binding.ItemTicketBinding
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class TicketsFragment : TicketsInjectingFragment<FragmentTicketsBinding>() {
    /**
     * The view model is scoped to this fragment and is reached through the viewModel getter
     * further down.
     */
    private val viewModelDelegate: Lazy<OpenSupportTicketViewModel> = viewModels()
    private val navArgsDelegate: NavArgsLazy<TicketsFragmentArgs> = navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createView(container, FragmentTicketsBinding::inflate) { }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            "Tickets",
            showBackButton = true,
            onBackClick = { findNavController().navigateUp() },
        )
        // The account id and name are read when the button is clicked, and null values are sent as
        // empty strings.
        viewBinding?.sendNewTicket?.setOnClickListener {
            val account = navArgs.account
            findNavController().navigate(
                TicketsFragmentDirections.toOpenSupportTicketFragment(account.accountId.orEmpty(), account.accountName.orEmpty()),
            )
        }
        observeTickets()
        // Observation is registered before the load is requested, so a result emitted by
        // getTickets is delivered to the observer rather than missed. A missing accountId is sent
        // as an empty string, not null.
        viewModel.getTickets(navArgs.account.accountId.orEmpty())
    }

    private fun observeTickets() {
        // The observer is registered only if the binding exists when this runs, and it is tied to
        // the view lifecycle rather than the fragment's.
        viewBinding?.let { _ ->
            viewModel.tickets.observeResourceUsingBuilder(viewLifecycleOwner) {
                onSuccess {
                    // Null incidents become an empty list, so the list is cleared rather than left
                    // showing earlier rows.
                    bindTicketList(it.incidents ?: emptyList())
                }
            }
        }
    }

    private val viewModel: OpenSupportTicketViewModel
        get() = viewModelDelegate.value

    val navArgs: TicketsFragmentArgs
        get() = navArgsDelegate.value

    private fun bindTicketList(items: List<TicketDTO>) {
        // Every success installs a new adapter. Nothing happens if the binding or its
        // notifications view is null.
        viewBinding?.notifications?.let { recyclerView ->
            recyclerView.adapter =
                BindingAdapterBuilder<TicketDTO, ItemTicketBinding>(ItemTicketBinding::inflate).apply {
                    this.items = items.toMutableList()
                    onBind { row, position ->
                        val item: TicketDTO? = items[position]
                        // Missing ticket fields show as empty text.
                        row.statusText.text = item?.status.orEmpty()
                        // A missing id is shown as "ID#0".
                        row.ticketNumberText.text = "ID#${item?.id ?: 0}"
                        row.dateText.text = item?.createDate.orEmpty()
                        row.titleText.text = item?.problemSummary.orEmpty()
                        row.bodyText.text = item?.problemDetail.orEmpty()
                        row.root.setOnClickListener { }
                    }
                }.build()
        }
    }
}
