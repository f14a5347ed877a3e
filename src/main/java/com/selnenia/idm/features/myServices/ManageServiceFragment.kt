/*
 * Shows one service of an account and lets the user act on it. The screen is filled first from the
 * navigation arguments, and again whenever the view model reloads the services list after an
 * auto-renew change. Form action buttons call the view model directly, or, for accounts not marked
 * postpaid, open a bottom sheet of payment options taken from the account. Each view-model result
 * passes through a Resource observer and a ResourceBuilder whose success handler shows a message
 * dialog or rebinds the service.
 */
package com.selnenia.idm.features.myServices

import app.accounts3.FormActionAdapter2
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.FormAction
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.ServiceDTO
import com.selnenia.idm.data.api.dto.ServiceItemDTO
import app.binding.BottomCountryCodesBinding
import com.selnenia.idm.databinding.FragmentManageServiceBinding
import app.binding.FormActionButtonBinding
import com.selnenia.idm.features.products.WebViewArgs
import androidx.lifecycle.Observer as LiveDataObserver
import com.selnenia.idm.ui.livedata.ResourceBuilder
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.adapter2.BindingAdapterBuilder
import app.base.BaseFragment
import app.services.ui.ManageServiceFragmentArgs
import app.services.ui.ManageServiceDirections

class ManageServiceFragment : BaseFragment<FragmentManageServiceBinding>() {

    /**
     * Holds the payment sheet opened last. Each showFormActionSheet call replaces it, and the
     * sheet's click handler dismisses it after any choice. Only this class sets it.
     */
    var bottomSheet: BottomSheetDialog? = null
        private set

    val args by navArgs<ManageServiceFragmentArgs>()

    internal val viewModel by viewModels<ServicesViewModel>()

    /**
     * Holds the items that manageService sends. ServiceActionClickListener replaces this list with
     * a single ServiceItemDTO for the current service before it sends the list or opens the
     * payment sheet.
     */
    var serviceItems: MutableList<ServiceItemDTO> = mutableListOf()

    /**
     * Holds the options shown in the payment sheet, taken from the account's "additionalService"
     * entry with null options removed. It stays an empty list when the account has no payment
     * options, and it becomes null when no entry has that key.
     */
    private var formActions: List<FormAction>? = mutableListOf()

    /**
     * Acts on a payment sheet choice by its exact label: the voucher label opens the prepaid card
     * screen to renew this service, and the credit card label sends serviceItems to manageService.
     * Any other label, or a null action, opens the web view with no arguments.
     */
    private val formActionAdapter = FormActionAdapter2(object : FormActionAdapter2.OnItemClickListener {
        override fun onItemClick(action: FormAction?) {
            // When there is no view binding, the whole block is skipped, so the sheet also stays
            // open.
            viewBinding?.run {
                if (action?.actionLabel == "I have a Voucher Pin") {
                    val serviceId = args.service.serviceId ?: ""
                    findNavController().navigate(
                        ManageServiceDirections.actionToAddPrepaidCard(
                            args.account,
                            args.completeAccount,
                            serviceId,
                            "Renew"
                        )
                    )
                } else if (action?.actionLabel == "I have a Credit Card") {
                    // Sends the items stored by the last subscribe or renew click, and the reply
                    // arrives through serviceActionResult.
                    viewModel.manageService(
                        args.account.id.orEmpty(), serviceItems
                    )
                } else {
                    findNavController().navigate(
                        R.id.webViewFragment
                    )
                }
                bottomSheet?.dismiss()
            }
        }
    })

    /**
     * Reads the payment options and registers one observer per view-model result. It runs on every
     * view creation, and the observers are tied to viewLifecycleOwner, so they end together with
     * the view.
     */
    private fun bindItems() {
        args.completeAccount.availablePaymentOptions?.let { options ->
            formActions = options.find {
                it?.key == "additionalService"
            }?.value?.filterNotNull()
        }

        // Handles the reply to manageService. It shows the server message, or a default text when
        // the message is null, with a Checkout button when a URL came back and Dismiss otherwise.
        // Both buttons run CheckoutAction.
        viewModel.serviceActionResult.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                RenewPlanObserver(
                    viewLifecycleOwner,
                    ResourceBuilder<RenewPlanResponseDTO>().apply {
                        attachTo(this@ManageServiceFragment)
                        bind(this@ManageServiceFragment)
                        onSuccess { data ->
                            viewBinding?.run {
                                val message = data.message ?: "Order Added Successfully"
                                val action = if (!data.url.isNullOrEmpty()) "Checkout" else "Dismiss"

                                showMessageDialog(
                                    message = message,
                                    positiveText = action,
                                    onPositiveClick = CheckoutAction(data, this@ManageServiceFragment)
                                )
                            }
                        }
                    }
                )
            )
        )

        // After an auto-renew change succeeds, reloads the available services so that
        // servicesLiveData refreshes the screen with the new status.
        viewModel.changeProtectionResult.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                ResponseObserver(
                    viewLifecycleOwner,
                    ResourceBuilder<ResponseDTO>().apply {
                        attachTo(this@ManageServiceFragment)
                        bind(this@ManageServiceFragment)
                        onSuccess {
                            viewModel.getServices(
                                args.account.id.orEmpty(),
                                ServicesFragment.ServiceType.AVAILABLE
                            )
                        }
                    }
                )
            )
        )

        // Rebinds only the service whose id equals the one in the arguments. If the reloaded list
        // lacks that id, the screen keeps its current values.
        viewModel.servicesLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                ServiceListObserver(
                    viewLifecycleOwner,
                    ResourceBuilder<List<ServiceDTO>>().apply {
                        attachTo(this@ManageServiceFragment)
                        bind(this@ManageServiceFragment)
                        onSuccess { services ->
                            services.find { it.serviceId == args.service.serviceId }?.let {
                                bindService(it)
                            }
                        }
                    }
                )
            )
        )

        // The button always reads Checkout here, but CheckoutAction still returns to the account
        // screen when the reply has no URL.
        viewModel.renewPlanResult.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                RenewOrderObserver(
                    viewLifecycleOwner,
                    ResourceBuilder<RenewPlanResponseDTO>().apply {
                        attachTo(this@ManageServiceFragment)
                        bind(this@ManageServiceFragment)
                        onSuccess { data ->
                            viewBinding?.run {
                                showMessageDialog(
                                    message = data.message.orEmpty(),
                                    positiveText = "Checkout",
                                    onPositiveClick = CheckoutAction(data, this@ManageServiceFragment)
                                )
                            }
                        }
                    }
                )
            )
        )

        // A postpaid order reply always offers Dismiss, which returns to the account screen
        // whatever the reply holds.
        viewModel.addPostPaidOrderResult.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                RenewDismissObserver(
                    viewLifecycleOwner,
                    ResourceBuilder<RenewPlanResponseDTO>().apply {
                        attachTo(this@ManageServiceFragment)
                        bind(this@ManageServiceFragment)
                        onSuccess { data ->
                            viewBinding?.run {
                                showMessageDialog(
                                    message = data.message.orEmpty(),
                                    positiveText = "Dismiss",
                                    onPositiveClick = AccountDismissAction(this@ManageServiceFragment)
                                )
                            }
                        }
                    }
                )
            )
        )
    }

    /**
     * Fills the screen from one service, first with the navigation argument and then with each
     * reloaded copy. Without a view binding it does nothing and returns null.
     */
    fun bindService(service: ServiceDTO) = viewBinding?.run {
        title.text = service.serviceName
        descriptionTitle.text = service.serviceDescription
        status.text = service.statusDescription
        // The plain status shows only when protectionAvailable is false, and the auto-renew block
        // only when it is true, so a null value hides both.
        status.visibility = if (service.protectionAvailable == false) View.VISIBLE else View.GONE
        protectionStatus.text = service.statusDescription
        autoRenewContainer.visibility = if (service.protectionAvailable == true) View.VISIBLE else View.GONE
        // Status id 2 counts as auto-renew on. The previous listener is removed and the switch is
        // set before the new listener is attached, so this line does not send a request.
        autoRenew.setOnCheckedChangeListener(null)
        autoRenew.isChecked = service.statusId == 2
        autoRenew.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeProtectionStatus(
                args.account.id.orEmpty(),
                isChecked
            )
        }
        // When the service has no form actions, the list keeps its previous adapter. Otherwise a
        // new adapter gets one row per action, and the binder receives the same list, so each
        // position indexes it directly.
        service.formActions?.let {
            val formActions = it.toMutableList()
            manage.adapter = BindingAdapterBuilder<FormAction?, FormActionButtonBinding>(ItemBindingInflater).apply {
                items = formActions
                onBind(ServiceActionBinder(formActions, this@ManageServiceFragment, service))
            }.build()
        }
    }

    /**
     * Opens a new sheet on every call and keeps it in bottomSheet so the click handler can dismiss
     * it. A null formActions leaves the adapter with the items it held before.
     */
    fun showFormActionSheet() {
        bottomSheet = BottomSheetDialog(requireActivity()).apply {
            val binding = BottomCountryCodesBinding.inflate(LayoutInflater.from(this@ManageServiceFragment.context))

            setContentView(binding.root)

            formActions?.let(formActionAdapter::setItems)

            (binding.root.parent as View).background = null

            binding.types.adapter = formActionAdapter

            show()

            setOnDismissListener(::onDismissed)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // BaseFragment builds the view from the binding inflater and from an initializer that adds
        // nothing.
        return createView(container, FragmentBindingInflater, ViewCreatedInitializer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("") {
            findNavController().popBackStack()
        }

        viewBinding?.run {
            // The advanced settings button shows only when the service has a non-empty URL, and a
            // click opens that URL in the web view.
            advanced.visibility = if (!args.service.advancedSettingsURL.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            advanced.setOnClickListener {
                val url = args.service.advancedSettingsURL ?: ""

                findNavController().navigate(
                    R.id.webViewFragment,
                    WebViewArgs(
                        url = url,
                        title = "Advanced Settings"
                    ).toBundle()
                )
            }
        }

        // Observers are registered before the first bind, which uses the argument service, so the
        // screen has content before any reload arrives.
        bindItems()

        bindService(args.service)
    }

    companion object {
        private fun onDismissed(di: DialogInterface) {
            // Nothing to do when the sheet is dismissed
        }
    }
}
