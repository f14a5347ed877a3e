/*
 * Lets the user change an account's payment method or bank details, with the layout and submit
 * action chosen by the navigation argument type. onViewCreated registers observers on the view
 * model's result streams, then setupPaymentType wires the click listeners and calls
 * getPaymentMethods. A picked PDF is read into documentBytes, which both submit paths check before
 * calling the view model, and the payment method id comes from the picker filled by the card types
 * result. A successful submission shows the returned message and pops back once it is confirmed,
 * while the domiciliation document result opens its URL.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.PaymentMethodBinding
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.PickerDTO
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import app.intents.openUrl
import utils.readFileBytes
import utils.setupPicker

class SetPaymentMethodFragment : SetPaymentMethodInjectingFragment<PaymentMethodBinding>() {

    private val viewModel: SetPaymentMethodViewModel by viewModels()

    val args: SetPaymentMethodFragmentArgs by navArgs()

    /**
     * Stays null until a document is picked and is never cleared afterwards. Null stops the bank
     * submit with a dialog, and it stops the payment submit unless the account is postpaid.
     */
    var documentBytes: ByteArray? = null
    /**
     * Set to the first entry when the card types arrive, then replaced by each picker selection.
     */
    var selectedPicker: PickerDTO? = null
    private var pendingText: String = ""
    /**
     * Filled from the card types result and handed to the picker as its entries.
     */
    var pickerList = mutableListOf<PickerDTO>()
    private var paymentMethodSuffix: String = "_payment_method"

    // Reads the picked document and shows its file name in the document field
    private val pickDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            // The bytes are read before the binding check, so they are kept even when the view is
            // already gone and only the label is skipped.
            documentBytes = readFileBytes(requireContext(), it)
            // The picker result can arrive after the view is destroyed; the file name is then not
            // shown.
            val currentViewBinding = viewBinding ?: return@let
            // The last path segment is shown as the name, so a path "/a/b/report.pdf" shows
            // "report.pdf". A null path gives an empty list and leaves the field unchanged.
            val pathSegments = it.path?.split("/").orEmpty()
            if (pathSegments.isNotEmpty()) {
                currentViewBinding.document.setText(pathSegments.last())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createView(
        container = container,
        inflate = PaymentMethodBinding::inflate,
    ) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            "", onBackClick = {
                findNavController().popBackStack()
            },
        )
        // Observers are registered before setupPaymentType so they exist before getPaymentMethods
        // is requested.
        bindData()
        setupPaymentType()
    }

    fun setupPaymentType() {
        // Any other type, including "wifiSpeed", keeps the layout's defaults and sets no
        // listeners.
        when (args.type) {
            "bank" -> {
                viewBinding?.apply {
                    changeMethod.setOnClickListener {
                        // On the bank path the document is required whatever the account type, and
                        // the method is always sent as "2".
                        val bytes = documentBytes
                        if (bytes == null) {
                            showMessageDialog(
                                title = "",
                                message = "Document is required",
                            )
                            return@setOnClickListener
                        }
                        viewModel.modifyBankInfo(
                            accountId = args.account.accountId.orEmpty(),
                            accountPassword = this.accountPassword.text.toString(),
                            fileStream = bytes,
                            fileName = "document.pdf",
                            paymentMethod = "2",
                        )
                    }
                    pageTitle.text = getString(R.string.bank_info)
                    paymentMethod.visibility = GONE
                    accountPassword.visibility = VISIBLE
                    document.visibility = VISIBLE
                    // Shown only when postpaid is explicitly false, so a null completeAccount
                    // hides it.
                    downloadDomiciliationDocument.visibility =
                        if (args.completeAccount?.postpaid == false) VISIBLE else GONE
                    changeMethod.text = getString(R.string.change_bank_info)
                    document.setOnClickListener {
                        pickDocumentLauncher.launch("application/pdf")
                    }
                    // This does the same as onNextClicked: both just request the domiciliation
                    // document.
                    downloadDomiciliationDocument.setOnClickListener { onRetryClicked(it) }
                }
                // Passes 1 for postpaid accounts and 0 otherwise, including when completeAccount
                // is null.
                viewModel.getPaymentMethods(if (args.completeAccount?.postpaid == true) 1 else 0)
            }
            "payment" -> {
                viewBinding?.apply {
                    changeMethod.setOnClickListener {
                        onSubmitClicked(this, it)
                    }
                    pageTitle.text = "Change Payment Method"
                    paymentMethod.visibility = VISIBLE
                    accountPassword.visibility = VISIBLE
                    // The document field shows for every account not known to be postpaid,
                    // matching the submit rule that lets postpaid accounts go without a document.
                    document.visibility = if (args.completeAccount?.postpaid == true) GONE else VISIBLE
                    downloadDomiciliationDocument.visibility = VISIBLE
                    downloadDomiciliationDocument.setOnClickListener { onNextClicked(it) }
                    changeMethod.text = getString(R.string.change_method)
                    document.setOnClickListener {
                        onPickDocumentClicked(it)
                    }
                }
                viewModel.getPaymentMethods(if (args.completeAccount?.postpaid == true) 1 else 0)
            }
            "wifiSpeed" -> {
            }
        }
    }

    private fun onSubmitClicked(binding: PaymentMethodBinding, view: View) {
        val bytes = documentBytes

        // Branch order matters. A picked document is always sent, even for postpaid accounts. A
        // postpaid account without one sends null content but still names it "document.pdf".
        when {
            bytes != null -> {
                viewModel.setPaymentMethod(
                    accountId = args.account.accountId.orEmpty(),
                    accountPassword = binding.accountPassword.text.toString(),
                    fileContent = bytes,
                    fileName = "document.pdf",
                    paymentMethod = selectedPicker?.id.toString()
                )
            }

            args.completeAccount?.postpaid == true -> {
                viewModel.setPaymentMethod(
                    accountId = args.account.accountId ?: "",
                    accountPassword = binding.accountPassword.text.toString(),
                    fileContent = null,
                    fileName = "document.pdf",
                    paymentMethod = selectedPicker?.id.toString()
                )
            }

            else -> {
                showMessageDialog(
                    title = "",
                    message = "Document is required",
                )
            }
        }
    }

    private fun onNextClicked(view: View) {
        viewModel.getDomiciliationDocument()
    }

    private fun onRetryClicked(view: View) {
        viewModel.getDomiciliationDocument()
    }

    private fun onPickDocumentClicked(view: View) {
        pickDocumentLauncher.launch("application/pdf")
    }

    fun bindData() {
        // Both submit results use the same handling: the message comes from the response, or is
        // empty if it has none, and navigation back waits for the dialog's positive button.
        viewModel.setPaymentMethodResult.observeResourceUsingBuilder(
            owner = this,
            block = {
                attachTo(this@SetPaymentMethodFragment)
                bind(this@SetPaymentMethodFragment)
                onSuccess { result ->
                    showMessageDialog(
                        title = "",
                        message = result.message.orEmpty(),
                        onPositiveClick = {
                            findNavController().popBackStack()
                        },
                    )
                }
            },
        )
        viewModel.modifyBankInfoResult.observeResourceUsingBuilder(
            owner = this,
            block = {
                attachTo(this@SetPaymentMethodFragment)
                bind(this@SetPaymentMethodFragment)
                onSuccess { result ->
                    showMessageDialog(
                        title = "",
                        message = result.message.orEmpty(),
                        onPositiveClick = {
                            findNavController().popBackStack()
                        },
                    )
                }
            },
        )
        viewModel.cardTypesResult.observeResourceUsingBuilder(
            owner = this,
            block = {
                onSuccess { result ->
                    val pickerList = pickerList
                    result.forEach {
                        pickerList.add(
                            PickerDTO(id = it.id, name = it.name)
                        )
                    }
                    viewBinding?.apply {
                        // Defaulting to the first entry means a submit without touching the picker
                        // sends that entry's id. An empty result leaves the selection null.
                        selectedPicker = pickerList.firstOrNull()
                        this.paymentMethod.setupPicker(
                            pickerList = pickerList,
                            context = requireContext(),
                            onSelected = { pickerDTO ->
                                selectedPicker = pickerDTO
                            },
                        )
                    }
                }
            },
        )
        viewModel.domiciliationDocumentResult.observeResourceUsingBuilder(
            owner = this,
            block = {
                onSuccess { result ->
                    openUrl(url = result.documentURL.orEmpty())
                }
            },
        )
    }
}
