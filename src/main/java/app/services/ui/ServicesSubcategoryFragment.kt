package app.services.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import com.selnenia.idm.data.api.dto.ServiceDTO
import com.selnenia.idm.data.api.dto.ServiceItemDTO
import app.binding.ServicePageBinding
import com.selnenia.idm.features.myServices.ServicesFragment
import com.selnenia.idm.features.myServices.ServicesViewModel
import com.selnenia.idm.features.products.WebViewArgs
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

/**
 * Shows the services of one account for the given service type.
 *
 * @param serviceType indicates which type of service it must display
 * @param accountDTO the account whose services are loaded
 *
 */

class ServicesSubcategoryFragment(
    val serviceType: ServicesFragment.ServiceType,
    val accountDTO: AccountDTO,
    completeAccountDTO: CompleteAccountDTO
) : BaseFragment<ServicePageBinding>() {
    private val viewModel: ServicesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, ServicePageBinding::inflate) {  }
    }

    /**
     * Built at construction, so the listener captures the constructor values of accountDTO and
     * completeAccountDTO; the navigation and view-model calls inside run only later, once the
     * fragment is attached.
     */
    private val adapter =
        ServicesAdapter(
            serviceType,
            object : ServicesAdapter.ServiceActionListener {
                override fun onActivateClick(item: ServiceDTO) {
                    // This list is filled but never passed on; activating navigates to the same
                    // detail screen as a plain item click.
                    val items: ArrayList<ServiceItemDTO> = ArrayList()
                    items.add(ServiceItemDTO(1, item.serviceId?:""))
                    findNavController().navigate(
                        ServicesFragmentDirections.create(
                            item,
                            accountDTO,
                            completeAccountDTO
                        )
                    )
                }

                override fun onItemClick(item: ServiceDTO) {
                    findNavController().navigate(
                        ServicesFragmentDirections.create(
                            item,
                            accountDTO,
                            completeAccountDTO
                        )
                    )
                }

                // A successful status change triggers a reload of the services list, so the switch
                // state shown comes from the server.
                override fun onAutoRenewChanged(status: Boolean) {
                    viewModel.changeProtectionStatus(
                        accountDTO.id ?: "",
                        status
                    )
                }
            }
        )

    private fun setupRecyclerView() {
        // Does nothing if the binding is not yet created, so this must run after createView
        // in onCreateView.
        viewBinding?.services?.adapter = adapter
    }

    private fun bindItems() {
        // Observers are registered only while a binding exists; with a null binding no results are
        // ever delivered to this screen.
        viewBinding?.let { view ->
            viewModel.servicesLiveData.observeResourceUsingBuilder(viewLifecycleOwner) {
                onSuccess {
                    adapter.submitList(it)
                }
            }

            viewModel.serviceActionResult.observeResourceUsingBuilder(viewLifecycleOwner) {
                onSuccess {
                    viewBinding?.run {
                        // The dialog's action opens the checkout page in the web view, passing an
                        // empty URL when the result has none.
                        showMessageDialog("", it.message?:"", "Checkout"){
                            findNavController().navigate(
                                R.id.webViewFragment,
                                WebViewArgs(it.url ?: "", "Checkout").toBundle()
                            )
                        }
                    }

                }
            }
            viewModel.changeProtectionResult.observeResourceUsingBuilder(viewLifecycleOwner) {
                onSuccess {
                    viewModel.getServices(accountDTO.id ?: "", serviceType)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        bindItems()
        // A null account id is sent as an empty string rather than skipping the request.
        viewModel.getServices(accountDTO.id ?: "", serviceType)
    }
}
