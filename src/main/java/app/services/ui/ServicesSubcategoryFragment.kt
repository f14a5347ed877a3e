package app.services.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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

class ServicesSubcategoryFragment() : BaseFragment<ServicePageBinding>() {

    // Kept in the arguments, so the fragment that the system recreates (after a rotation) has them.
    constructor(
        serviceType: ServicesFragment.ServiceType,
        accountDTO: AccountDTO,
        completeAccountDTO: CompleteAccountDTO
    ) : this() {
        arguments = bundleOf("serviceType" to serviceType, "accountDTO" to accountDTO, "completeAccountDTO" to completeAccountDTO)
    }

    val serviceType get() = requireArguments().getSerializable("serviceType") as ServicesFragment.ServiceType
    val accountDTO get() = requireArguments().getParcelable<AccountDTO>("accountDTO")!!
    private val completeAccountDTO get() = requireArguments().getParcelable<CompleteAccountDTO>("completeAccountDTO")!!
    private val viewModel: ServicesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, ServicePageBinding::inflate) {  }
    }

    /**
     * Built on first use, once the arguments are set; the listener reads accountDTO and
     * completeAccountDTO from them, and its navigation and view-model calls run only once the
     * fragment is attached.
     */
    private val adapter by lazy {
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
    }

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
