/*
 * Lets the user pick how to pay for an apply-online order, then sends that order through the
 * shared ApplyOnlineViewModel. onViewCreated sets the toolbar, registers result observers in
 * bindData, builds the method list from applyOnlineData.serviceType and hands it to the
 * RecyclerView adapter. Tapping a row marks one PickerDTO as selected, writes its id into
 * applyOnlineData.unitNumber and relabels the pay button, which then starts the update call for
 * the service type. The 4G, DSL and submit-order results either open a web view with the returned
 * url or show a dialog that finishes the activity; the IDM play update result instead triggers the
 * order submission.
 */
package com.selnenia.idm.features.applyOnline

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.adapter2.BindingAdapterBuilder
import coil.load
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.PickerDTO
import app.binding.PaymentApplyOnlineBinding
import com.selnenia.idm.databinding.ItemPaymentMethodBinding
import com.selnenia.idm.features.products.WebViewArgs
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class PaymentMethodFragment : BasePaymentMethodFragment<PaymentApplyOnlineBinding>() {

    /**
     * Scoped to the activity, so applyOnlineData and the result LiveData are shared with other
     * fragments hosted by the same activity.
     */
    private val viewModel : ApplyOnlineViewModel by activityViewModels()
    private var selectedPaymentCode = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // createView comes from the base class and is given the generated inflate function; the
        // trailing setup lambda is empty.
        return createView(
            container,
            PaymentApplyOnlineBinding::inflate
        ) {}
    }

    @SuppressLint("SetTextI18n")
    fun bindData() {
        // The IDM play flow takes two steps: a successful update does not navigate but calls
        // submitApplyOnlineIDMPlayOrder, whose outcome arrives on submitOrderResult below.
        viewModel.updateIdmPlayResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            // Apply default loading and error handling
            attachTo(this@PaymentMethodFragment)
            bind(this@PaymentMethodFragment)

            // Add success handler
            onSuccess {
                viewModel.submitApplyOnlineIDMPlayOrder()
            }
        }

        // Update 4G order
        viewModel.update4GResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            // Apply default loading and error handling
            attachTo(this@PaymentMethodFragment)
            bind(this@PaymentMethodFragment)

            // Add success handler
            onSuccess { data ->
                setupToolbar(
                    title = "Pay",
                    showBackButton = false,
                )
                // A non-empty url opens the web view on it; a null or "" url means nothing is left
                // to pay online, so the submitted dialog is shown and its button ends the
                // activity.
                if (!data.url.isNullOrEmpty()) {
                    val bundle =
                        WebViewArgs(
                            url = data.url.orEmpty(),
                            title = "Pay"
                        )
                    findNavController().navigate(
                        R.id.webViewFragment,
                        bundle.toBundle()
                    )
                } else {
                    // A null message from the response is shown as an empty string.
                    showMessageDialog(
                        title = getString(R.string.application_submitted),
                        message = data.message ?: "",
                        positiveText = getString(R.string.done),
                        onPositiveClick = {
                            requireActivity().finish()
                        }
                    )
                }
            }
        }

        // Update IDM DSL order
        viewModel.updateDslResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            // Apply default loading and error handling
            attachTo(this@PaymentMethodFragment)
            bind(this@PaymentMethodFragment)

            // Add success handler
            onSuccess { data ->
                if (!data.url.isNullOrEmpty()) {
                    // Same url-or-dialog handling as the 4G result, except the toolbar is left as
                    // it is.
                    val bundle =
                        WebViewArgs(
                            url = data.url.orEmpty(),
                            title = "Pay"
                        )
                    findNavController().navigate(
                        R.id.webViewFragment,
                        bundle.toBundle()
                    )
                } else {
                    showMessageDialog(
                        title = getString(R.string.application_submitted),
                        message = data.message ?: "",
                        positiveText = getString(R.string.done),
                        onPositiveClick = {
                            requireActivity().finish()
                        }
                    )
                }
            }
        }

        // Final step of the IDM play flow; the url and message are handled exactly as for the 4G
        // result, including the switch to a "Pay" toolbar without a back button.
        viewModel.submitOrderResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            // Apply default loading and error handling
            attachTo(this@PaymentMethodFragment)
            bind(this@PaymentMethodFragment)

            // Add success handler
            onSuccess { data ->
                setupToolbar(
                    title = "Pay",
                    showBackButton = false,
                )
                if (!data.url.isNullOrEmpty()) {
                    val bundle =
                        WebViewArgs(
                            url = data.url.orEmpty(),
                            title = "Pay"
                        )
                    findNavController().navigate(
                        R.id.webViewFragment,
                        bundle.toBundle()
                    )
                } else {
                    showMessageDialog(
                        title = getString(R.string.application_submitted),
                        message = data.message ?: "",
                        positiveText = getString(R.string.done),
                        onPositiveClick = {
                            requireActivity().finish()
                        }
                    )
                }
            }
        }
    }

    /**
     * Assigned once in onViewCreated. The adapter and the row click handlers read and change the
     * selected flags of these same objects, so the selection state is kept here.
     */
    var paymentMethods: List<PickerDTO> = listOf()
        private set

    /**
     * Derives the offered methods from serviceType: "0" and "1" give Credit Card (id 1) and OMT
     * (id 0), "2" gives only Cash on Delivery with a null id, "3" gives only Credit Card, and any
     * other value gives an empty list, which leaves nothing to select.
     */
    fun buildPaymentMethods(): List<PickerDTO> {
        val methods = mutableListOf<PickerDTO>()

        // The icon holds a drawable resource id as text
        when (viewModel.applyOnlineData.serviceType) {
            ("0") -> {
                methods.add(
                    PickerDTO(
                        id = 1,
                        title = "Credit Card",
                        icon = "2131230965"
                    )
                )
                methods.add(
                    PickerDTO(
                        id = 0,
                        title = "OMT",
                        icon = "2131231037"
                    )
                )
            }
            ("1") -> {
                methods.add(
                    PickerDTO(
                        id = 1,
                        title = "Credit Card",
                        icon = "2131230965"
                    )
                )
                methods.add(
                    PickerDTO(
                        id = 0,
                        title = "OMT",
                        icon = "2131231037"
                    )
                )
            }
            ("2") -> {
                methods.add(
                    PickerDTO(
                        id = null,
                        title = "Cash on Delivery",
                        icon = "2131230958"
                    )
                )
            }
            ("3") -> {
                methods.add(
                    PickerDTO(
                        id = 1,
                        title = "Credit Card",
                        icon = "2131230965"
                    )
                )
            }
            else -> {}
        }
        // Returns a read-only copy of the built list.
        return methods.toList()
    }

    fun setupRecyclerView() {
        val data = viewModel.applyOnlineData
        // Nothing is set up when the binding is not available.
        viewBinding?.let { fragmentBinding ->
            fragmentBinding.paymentMethods.apply {
                adapter = BindingAdapterBuilder<PickerDTO, ItemPaymentMethodBinding>(
                    ItemPaymentMethodBinding::inflate
                )
                    .apply { items = paymentMethods.toMutableList() }
                    .apply { onBind { item, position -> item.run {
                        // position indexes paymentMethods, the same list passed as items, so dto
                        // is the entry for the row being bound.
                        val dto = paymentMethods[position]
                        planTitle.text = dto.title
                        // The icon text is parsed with toIntOrNull before it is handed to Coil's
                        // load.
                        dto.icon?.toIntOrNull().also {
                            icon.load(it)
                        }

                        // The check mark follows the selected flag, so it only changes when the
                        // row is rebound.
                        selectItem.isVisible = dto.selected

                        root.setOnClickListener {
                            // Single selection: every flag is cleared first, then the tapped one
                            // is set. The full refresh is posted to the RecyclerView so that all
                            // rows rebind after the click handler returns.
                            paymentMethods.forEach { it.selected = false }
                            dto.selected = true
                            fragmentBinding.paymentMethods.apply {
                                this.post {
                                    adapter?.notifyDataSetChanged()
                                }
                            }

                            // Update the payment method in the view model
                            viewModel.applyOnlineData.unitNumber = dto.id
                            // Enables the pay button once any row has been tapped.
                            fragmentBinding.payNow.isEnabled = true
                            // The label follows the id. OMT (id 0) shows "Get Payment Code",
                            // Credit Card (id 1) shows "Pay Now", and Cash on Delivery (null id)
                            // falls to "Submit Request".
                            fragmentBinding.payNow.text = when(dto.id){
                                0 -> "Get Payment Code"
                                1 -> "Pay Now"
                                else -> "Submit Request"
                            }
                        }
                    } } }
                    .build()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            title = "Payment Method",
            showBackButton = true,
            onBackClick = {
                findNavController().navigateUp()
            }
        )
        // Observers are registered before the list and the button are set up.
        bindData()
        viewBinding?.let { binding ->
            paymentMethods = buildPaymentMethods()
            setupRecyclerView()
            binding.payNow.setOnClickListener {
                val data = viewModel.applyOnlineData
                // A tap with no method selected is ignored. Otherwise serviceType picks the update
                // call, and its result reaches the matching observer from bindData: "0" goes to
                // DSL, "2" to 4G and "3" to IDM play.
                if (paymentMethods.any { it.selected }){
                    when(data.serviceType){
                        ("0") -> {
                            viewModel.updateApplyOnlineDSL()
                        }
                        ("1") -> {}
                        ("2") -> {
                            viewModel.updateApplyOnline4G()
                        }
                        ("3") -> {
                            viewModel.updateIDMPlay()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
