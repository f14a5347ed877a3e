/*
 * Shows one account's dashboard and turns taps into view model calls or navigation. onViewCreated
 * wires the click listeners, bindData observes each view model result on the view's lifecycle, and
 * then getAccount starts the load. A successful account result reaches showAccount, which stores
 * the DTO in currentAccount and fills the progress bars and the three lists. currentAccount is
 * shared with the traffic-type, hint and detail taps, which do little or nothing until it is set.
 * inputState carries the rename text from the dialog to ConfirmClickListener and to the rename
 * success handler. The observer classes dispatch each Resource state to a ResourceBuilder's
 * handler lists once their owner is started.
 */
package com.selnenia.idm.features.myAccounts

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.accounts3.AccountFragmentArgs
import app.accounts3.AccountFragmentBase
import app.adapter2.BindingAdapterBuilder
import app.accounts3.AccountFragmentDirections
import app.binding.AccountBinding2
import app.binding.ItemAccountOptionBinding
import app.binding.ItemEconomyModeBinding
import app.binding.ItemSimpleKeyValueBinding
import app.livedata.Resource
import com.selnenia.idm.R
import com.selnenia.idm.ui.livedata.ResourceBuilder
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.data.api.dto.AccountDetail
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import com.selnenia.idm.data.api.dto.EconomyModeDTO
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.WifiSettingsDTO

/**
 * The account dashboard: the account's cycle and traffic, auto-renew, traffic type, economy mode,
 * rename, remove, the pending checkout, and the options that open the account's other screens.
 */
class AccountFragment : AccountFragmentBase<AccountBinding2>() {
    /**
     * The account passed in supplies the id for every request and the name shown in the toolbar
     * and rename dialog.
     */
    val navArgs by navArgs<AccountFragmentArgs>()
    val viewModel: AccountViewModel by viewModels()

    /** The text of the rename dialog as it is typed. */
    class InputState {
        val text = MutableLiveData<String>()
    }

    /**
     * Lives as long as the fragment rather than the dialog. It is read by ConfirmClickListener and
     * by the rename success handler.
     */
    val inputState = InputState()
    /**
     * Null until the first successful account load. showAccount replaces it on each load.
     */
    var currentAccount: CompleteAccountDTO? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(container, FragmentBindingInflater, CreateViewConfigurator)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureCustomToolBar(false)
        // A missing id becomes an empty string, which is then passed to getAccount, removeAccount
        // and the traffic-type change.
        val accountId = navArgs.account.accountId.orEmpty()
        requireViewBinding().apply {
            accountName.text = navArgs.account.accountName
            back.setOnClickListener { findNavController().navigateUp() }
            autoRenew.setOnClickListener(SwitchToggleListener(this, this@AccountFragment))
            editAccount.setOnClickListener { showRenameDialog() }
            deleteAccount.setOnClickListener {
                showConfirmationDialog("", getString(R.string.remove_account_question), getString(R.string.confirm)) {
                    viewModel.removeAccount(accountId)
                }
            }
            cart.setOnClickListener { viewModel.getCheckOutLink() }
            // A tap on the type that is already selected does nothing, because showAccount marks
            // the current type as selected. The subscription id is empty until the account has
            // loaded.
            val changeTraffic = View.OnClickListener { view ->
                if (!view.isSelected) viewModel.changeTrafficTYpe(accountId, currentAccount?.mainSubscriptionId.orEmpty())
            }
            cappedTraffic.setOnClickListener(changeTraffic)
            unCappedTraffic.setOnClickListener(changeTraffic)
            capHint.setOnClickListener { showMessageDialog(message = currentAccount?.cappedDescription) }
            uncapHint.setOnClickListener { showMessageDialog(message = currentAccount?.unCappedDescription) }
            viewAccountDetails.setOnClickListener { openWith { AccountFragmentDirections.actionToAccountDetails(it, navArgs.account) } }
            viewConsumptionDetails.setOnClickListener {
                openWith { AccountFragmentDirections.actionToAccountConsumptionDetails(it, navArgs.account) }
            }
        }
        // The result observers are registered on viewLifecycleOwner before the account request
        // starts.
        bindData()
        viewModel.getAccount(accountId)
    }

    /**
     * The caller's block runs last, after attachTo and bind have been applied to the builder.
     */
    private fun <T> handlers(block: ResourceBuilder<T>.() -> Unit) = ResourceBuilder<T>().apply {
        attachTo(this@AccountFragment)
        bind(this@AccountFragment)
        block()
    }

    private fun bindData() {
        val owner = viewLifecycleOwner
        viewModel.accountResult.observe(owner, AccountStateObserver(owner, handlers { onSuccess(::showAccount) }))
        viewModel.removeAccountResult.observe(owner, ListObserver(owner, handlers { onSuccess { findNavController().navigateUp() } }))
        viewModel.renameAccountResult.observe(owner, ResponseObserver(owner, handlers {
            onSuccess {
                // Stores the text the user typed, the same value ConfirmClickListener sent, into
                // the navigation argument before the confirmation appears.
                navArgs.account.accountName = inputState.text.value
                showMessageDialog(message = it.message, onPositiveClick = AccountNameRefresher(this@AccountFragment))
            }
        }))
        viewModel.autoRefillModeResult.observe(owner, AccountDataSubscriber(owner, handlers { onSuccess { showMessageDialog(message = it.message) } }))
        viewModel.economyModeResult.observe(owner, AccountDataObserver(owner, handlers { onSuccess { showMessageDialog(message = it.message) } }))
        viewModel.trafficTypeResult.observe(owner, ResourceObserver(owner, handlers {
            onSuccess {
                showMessageDialog(message = it.message, onPositiveClick = AccountNameUpdater(this@AccountFragment))
            }
        }))
        viewModel.checkoutLinkResult.observe(owner, WebViewDataObserver(owner, handlers {
            // A missing URL becomes an empty string. The web view gets the fixed title "Checkout".
            onSuccess { findNavController().navigate(AccountFragmentDirections.actionToWebView(it.url.orEmpty(), "Checkout")) }
        }))
        // Handles the result of the Wi-Fi option in options(), which calls getWifiSettings instead
        // of navigating.
        viewModel.wifiSettingsResult.observe(owner, WifiObserver(owner, handlers {
            onSuccess {
                // Shows the SSID and password on two lines. Confirming opens the Wi-Fi settings
                // screen for this account's id.
                showConfirmationDialog(getString(R.string.wifi_settings), "${it.ssid}\n${it.wifiPassword}", getString(R.string.change)) {
                    findNavController().navigate(AccountFragmentDirections.actionToWifiSettings(navArgs.account.accountId.orEmpty()))
                }
            }
        }))
    }

    /** Opens the screen of [directions] for the loaded account; nothing before it has loaded. */
    private fun openWith(directions: (CompleteAccountDTO) -> NavDirections) {
        currentAccount?.let { findNavController().navigate(directions(it)) }
    }

    /**
     * Runs on each successful account result. It still records the DTO when the view is gone, so
     * the later taps use the latest data.
     */
    private fun showAccount(dto: CompleteAccountDTO) {
        currentAccount = dto
        val binding = viewBinding ?: return
        binding.apply {
            accountName.text = navArgs.account.accountName
            // Joins whichever of the first and last names are non-null with a space. When both are
            // null the text is empty.
            name.text = listOfNotNull(dto.firstName, dto.lastName).joinToString(" ")
            accountType.text = dto.accountType
            validDate.text = dto.daysLeftMessage
            val quota = dto.trafficQuota
            trafficLayout.isVisible = dto.trafficMeterAvailable == true
            usage.text = getString(R.string.gb, quota?.quotaConsumed ?: 0.0)
            total.text = getString(R.string.gb, quota?.totalQuota ?: 0.0)
            trafficMinimum.text = getString(R.string.gb, 0.0)
            // Copies the already formatted texts, so the bar's maximum matches the total and its
            // indicator matches the usage.
            trafficMaximum.text = total.text
            trafficIndicator.text = usage.text
            val totalQuota = quota?.totalQuota ?: 0.0
            // Gives the used share as a whole percentage. For example, 3.5 of 10 GB gives 35, and
            // 7.99 of 10 gives 79 after truncation. A total of zero or less shows 0 instead of
            // dividing.
            trafficProgress.progress = if (totalQuota > 0) ((quota?.quotaConsumed ?: 0.0) * 100 / totalQuota).toInt() else 0
            trafficProgress.addOnLayoutChangeListener(TrafficIndicatorLayoutListener(this, this@AccountFragment))
            daysMinimum.text = dto.cycleFrom
            daysMaximum.text = dto.cycleTo
            daysIndicator.text = dto.daysLeftMessage
            val daysTotal = dto.daysTotal ?: 1
            // Gives the elapsed share of the cycle. For example, 30 days total with 12 left gives
            // (30 - 12) * 100 / 30 = 60. If both are missing they default to 1, which gives 0. The
            // divisor is at least 1, so zero days never divides by zero.
            daysProgress.progress = (daysTotal - (dto.daysLeft ?: 1)) * 100 / daysTotal.coerceAtLeast(1)
            daysProgress.addOnLayoutChangeListener(DaysIndicatorLayoutListener(this, this@AccountFragment))
            autoRenewContainer.isVisible = dto.showAutoRenew == true
            // Only an autoRefill value of 1 turns the switch on. Any other value, including null,
            // shows it off.
            autoRenew.isSelected = dto.autoRefill == 1
            autoRenew.setImageResource(if (autoRenew.isSelected) R.drawable.bg_switch_on else R.drawable.bg_switch_off)
            trafficTypeLayout.isVisible = dto.capAvailable == true
            cappedTraffic.isSelected = dto.capped == true
            // A null capped flag counts as uncapped, so exactly one of the two traffic types is
            // always selected.
            unCappedTraffic.isSelected = dto.capped != true
            viewConsumptionDetails.isVisible = dto.viewDetailsAvailable == true
            details.adapter = BindingAdapterBuilder<AccountDetail, ItemSimpleKeyValueBinding>(SimpleKeyValueInflater).apply {
                // The same filtered list feeds both the adapter and the binder, so positions match
                // after the null entries are dropped.
                val shown = dto.accountDetails.orEmpty().filterNotNull()
                items = shown
                onBind(SimpleKeyValueBinder(shown))
            }.build()
            val modes = dto.economyModes.orEmpty()
            // Sets the selected flag on the DTO's own mode objects, marking the mode whose id
            // equals the account's economy mode.
            modes.forEach { it?.selected = it?.id == dto.economyMode }
            // The section is hidden when the feature is off or the account has no modes.
            economyModeParentLayout.isVisible = dto.economyModeAvailable == true && modes.isNotEmpty()
            economyModes.adapter = BindingAdapterBuilder<EconomyModeDTO?, ItemEconomyModeBinding>(EconomyModeInflater).apply {
                items = modes
                onBind(EconomyModeBinder(modes, this@AccountFragment, binding))
            }.build()
            val rows = options(dto)
            options.adapter = BindingAdapterBuilder<Pair<String, () -> Unit>, ItemAccountOptionBinding>(ItemAccountOptionBinding::inflate).apply {
                items = rows
                // Each row binds its title, and the row's click runs that row's action.
                onBind { item, position ->
                    item.title.text = rows[position].first
                    item.root.setOnClickListener { rows[position].second() }
                }
            }.build()
        }
    }

    /** The account's options, each a title and what tapping it does. */
    private fun options(dto: CompleteAccountDTO): List<Pair<String, () -> Unit>> {
        val account = navArgs.account
        val id = account.accountId.orEmpty()
        // Builds a click action that navigates to the given directions. The directions are created
        // when the list is built, not on each tap.
        val go = { directions: NavDirections -> { findNavController().navigate(directions) } }
        val rows = dto.formActions.orEmpty().filterNotNull().map {
            it.actionLabel.orEmpty() to go(AccountFragmentDirections.actionToRenewByCreditCard(account, it.actionName.orEmpty(), dto))
        }.toMutableList()
        // A null postpaid flag counts as prepaid, so both voucher rows are shown. The renew and
        // refill rows differ only in their mode argument.
        if (dto.postpaid != true) rows += getString(R.string.renew_by_voucher) to go(AccountFragmentDirections.actionToAddPrepaidCard(account, dto, null, "Renew"))
        if (dto.postpaid != true) rows += getString(R.string.refill_by_voucher) to go(AccountFragmentDirections.actionToAddPrepaidCard(account, dto, null, "Refill"))
        if (dto.servicesAvailable == true) rows += getString(R.string.my_services) to go(AccountFragmentDirections.actionToServices(account, dto))
        if (dto.manageBundleAvailable == true) rows += getString(R.string.manage_tv_bundle) to go(AccountFragmentDirections.actionToManageMyTvBundle(account, dto))
        if (dto.bundled == true) rows += getString(R.string.set_top_boxes) to go(AccountFragmentDirections.actionToSTBs(account, dto.stbSerialNumber.orEmpty(), dto))
        // This row sends a request instead of navigating. The dialog that follows comes from the
        // wifiSettingsResult observer.
        if (dto.changeWifiAvailable == true) rows += getString(R.string.wifi_settings) to { viewModel.getWifiSettings(id) }
        rows += getString(R.string.payment_method) to go(AccountFragmentDirections.actionToSetPaymentMethod(account, "payment", dto))
        // The bank information of an account the details say is paid by direct debit.
        val paymentMode = dto.accountDetails.orEmpty().firstOrNull { it?.key == "PaymentMethod" || it?.key == "Payment Mode" }?.value
        // The match ignores case, so "DIRECT DEBIT" also adds the bank row, which opens the same
        // screen with the "bank" mode.
        if (paymentMode.equals("Direct debit", true)) rows += getString(R.string.bank_info) to go(AccountFragmentDirections.actionToSetPaymentMethod(account, "bank", dto))
        rows += getString(R.string.contact_information) to go(AccountFragmentDirections.actionToUpdateServiceAccount(dto, account))
        rows += getString(R.string.change_password) to go(AccountFragmentDirections.actionToChangeAccountPassword(id))
        rows += getString(R.string.my_tickets) to go(AccountFragmentDirections.actionToTickets(account))
        rows += getString(R.string.report_a_problem) to go(AccountFragmentDirections.actionToOpenSupportTicket(id, account.accountName.orEmpty()))
        // Reads the referral flag from the navigation argument, not from the loaded DTO.
        if (account.allowRefferr == true) rows += getString(R.string.home_refer_a_friend) to go(AccountFragmentDirections.actionToReferAFriend(id))
        if (dto.suspendAccountAvailable == true) rows += getString(R.string.cancel_account) to go(AccountFragmentDirections.actionToCancelAccount(account, dto))
        return rows
    }

    private fun showRenameDialog() {
        val input = EditText(requireContext()).apply {
            // Starts the field with the current name. The state is set to that name too, so saving
            // without any edit sends the unchanged name.
            id = R.id.accountName
            setText(navArgs.account.accountName)
            // Keeps the shared state in step with every edit. A null Editable is stored as null,
            // which ConfirmClickListener turns into an empty string.
            doAfterTextChanged { inputState.text.value = it?.toString() }
        }
        inputState.text.value = navArgs.account.accountName
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.rename_account)
            .setView(input)
            .setPositiveButton(R.string.save, ConfirmClickListener(this))
            .setNegativeButton(R.string.dp_s__cancel, null)
            .show()
    }
}

/**
 * Turns each state into handler calls inside a coroutine that waits until the owner is started.
 * Loading states reach only the loading handlers. Error and success states reach the result
 * handlers first, then the error or success handlers.
 */
class ListObserver(
    private val owner: LifecycleOwner,
    private val builder: ResourceBuilder<Unit>
) : (Resource<Unit>) -> Unit {
    override fun invoke(state: Resource<Unit>) {
        owner.lifecycleScope.launchWhenStarted {
            when (state) {
                is Resource.LoadingResource -> builder.loadingHandlers.forEach { it() }
                is Resource.ErrorResource -> {
                    builder.resultHandlers.forEach { it(state) }
                    builder.errorHandlers.forEach {
                        it(state.message, state.code, state.retry)
                    }
                }
                is Resource.ResourceSuccess -> {
                    builder.resultHandlers.forEach { it(state) }
                    builder.successHandlers.forEach { it(state.data) }
                }
            }
        }
    }
}

/**
 * Dispatches Wi-Fi settings states in the same way as ListObserver. On success, the success
 * handlers receive the settings DTO.
 */
class WifiObserver(
    private val owner: LifecycleOwner,
    private val builder: ResourceBuilder<WifiSettingsDTO>
) : (Resource<WifiSettingsDTO>) -> Unit {
    override fun invoke(state: Resource<WifiSettingsDTO>) {
        owner.lifecycleScope.launchWhenStarted {
            when (state) {
                is Resource.LoadingResource -> builder.loadingHandlers.forEach { it() }
                is Resource.ErrorResource -> {
                    builder.resultHandlers.forEach { it(state) }
                    builder.errorHandlers.forEach {
                        it(state.message, state.code, state.retry)
                    }
                }
                is Resource.ResourceSuccess -> {
                    builder.resultHandlers.forEach { it(state) }
                    builder.successHandlers.forEach { it(state.data) }
                }
            }
        }
    }
}

/**
 * Dispatches ResponseDTO states in the same way as ListObserver. Result handlers run before the
 * error or success handlers.
 */
class ResourceObserver(
    private val owner: LifecycleOwner,
    private val builder: ResourceBuilder<ResponseDTO>
) : (Resource<ResponseDTO>) -> Unit {

    /**
     * Passes the state to the builder's handlers for its type
     * inside the owner's lifecycle scope.
     */
    override fun invoke(state: Resource<ResponseDTO>) {
        owner.lifecycleScope.launchWhenStarted {
            when (state) {
                is Resource.LoadingResource -> builder.loadingHandlers.forEach { it() }
                is Resource.ErrorResource -> {
                    builder.resultHandlers.forEach { it(state) }
                    builder.errorHandlers.forEach {
                        it(state.message, state.code, state.retry)
                    }
                }
                is Resource.ResourceSuccess -> {
                    builder.resultHandlers.forEach { it(state) }
                    builder.successHandlers.forEach { it(state.data) }
                }
            }
        }
    }
}

/**
 * Hands the fragment's current text to the view model when the dialog
 * button is pressed, or an empty string when there is none.
 */
internal class ConfirmClickListener(
    private val fragment: AccountFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val model = fragment.viewModel
        // Reads the latest value from inputState. showRenameDialog presets it to the current name
        // and updates it as the user types.
        val text = fragment.inputState.text.value
        // A null input value becomes an empty string, so the rename always gets non-null text.
        model.renameAccount(fragment.navArgs.account.accountId ?: "", text ?: "")
    }
}
