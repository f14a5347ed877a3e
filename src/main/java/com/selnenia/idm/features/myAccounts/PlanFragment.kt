/*
 * Lets the user pick quantities from a parent plan's sub-plans and, in a second step, from
 * boosters, then sends the pick through the plans view model and reacts to the answer. Each tap in
 * the list runs the adapter callback, which totals quantity and price over both lists, rebinds the
 * action buttons as enabled or disabled and toggles the skip button. skipVisible marks the
 * boosters step: it decides whether boosters join the submitted services, how the buttons enable
 * and what the additional-services action does. The action buttons come from the plan's form
 * actions and dispatch on their lowercased name, and the observers set up in bindData close each
 * flow with a dialog and navigation.
 */
package com.selnenia.idm.features.myAccounts

import app.adapter2.BindingAdapterBuilder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.PlanDTO
import com.selnenia.idm.data.api.dto.ServiceItemDTO
import app.binding.FragmentSelectPlanBinding
import app.binding.FormActionButtonBinding
import com.selnenia.idm.data.api.dto.FormAction
import com.selnenia.idm.features.products.WebViewArgs
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import app.accounts3.PlanFragmentBase
import app.accounts3.PlanAdapter
import app.accounts3.PlanFragmentArgs
import utils.formatNumber

/**
 * Holds the boosters-step state (skipVisible, plans) and the service list built for submission,
 * while the chosen quantities are read back from the PlanDTO objects themselves.
 */
class PlanFragment : PlanFragmentBase<FragmentSelectPlanBinding>() {
    // Flag for AddCycle mode
    var addCycleMode: Boolean = false
        private set

    // Flag to show skip button
    var skipVisible: Boolean = false

    // Safe Args for navigation parameters
    val planArgs: PlanFragmentArgs by navArgs()

    // List of plans
    var plans: List<PlanDTO> = ArrayList()

    // Selected plan services
    val selectedServices: MutableList<ServiceItemDTO> = ArrayList()

    private var selectedPlanId: String = ""

    // Adapter for displaying plan items
    val plansAdapter = PlanAdapter(
        object : PlanAdapter.OnItemClickListener {
            // Takes no count from the adapter: it rereads quantity on the parent plan's sub-plans
            // and on the loaded boosters, so picks from both steps add up.
            override fun onItemClick(multiSelect: Boolean) {
                // Returns without changing anything when no binding is attached.
                val b = getViewBindingOrNull() ?: return
                // Calculate total selected quantity and price
                var totalQuantity = 0
                var totalPrice = 0
                var currency = ""
                planArgs.plan?.plans?.forEach { plan ->
                    totalQuantity += plan.quantity
                    // Prices that are missing or not whole numbers count as 0; e.g. priceLocal
                    // "15000" with quantity 2 adds 30000, while "15.5" adds nothing.
                    totalPrice += (plan.priceLocal?.toIntOrNull() ?: 0) * plan.quantity
                    // The currency comes from the first plan reached, parent sub-plans before
                    // boosters; a null currency there fixes "LBP" and later plans are not
                    // consulted, while an empty one lets the next plan decide.
                    if (currency.isEmpty()) {
                        currency = plan.currency ?: "LBP"
                    }
                }
                plans.forEach { plan ->
                    totalQuantity += plan.quantity
                    totalPrice += (plan.priceLocal?.toIntOrNull() ?: 0) * plan.quantity
                    if (currency.isEmpty()) {
                        currency = plan.currency ?: "LBP"
                    }
                }
                // Only boosters are counted here, so the parent plan's picks don't affect the
                // boosters step's buttons or skip button.
                val selectedPlans = plans.filter { it.quantity > 0 }
                // In the boosters step the buttons need at least one booster, and skip is offered
                // only while none is chosen, so the user either skips or confirms boosters.
                if (skipVisible) {
                    planArgs.plan?.let { bindFormActions(plan = it, selectedPlans.isNotEmpty()) }
                    b.skip.isVisible = selectedPlans.isEmpty()
                } else {
                    // In the plan step any quantity above zero across both lists enables the
                    // buttons; bindFormActions rebuilds the whole button adapter on each change
                    // with the new enabled state.
                    planArgs.plan?.let { bindFormActions(plan = it, totalQuantity > 0) }
                }

                // Update total price display
                b.totalPriceText.text = "Total $currency ${formatNumber(totalPrice)}"
            }
        }
    )

    // Flag for initial load
    private var initialLoad = true

    private val plansViewModel: PlansViewModel by viewModels()

    // Build service items based on selected plans.
    fun buildServiceItems() {
        // The final list for submission holds the current picks only: the plan's, and in the
        // boosters step the boosters' after them
        selectedServices.clear()
        // Parent sub-plans come first, so the single-id actions that use firstOrNull get a parent
        // plan whenever one is chosen; e.g. parent A×1 and booster B×1 give [A(1), B(1)]. Boosters
        // join only in the boosters step.
        val picked = planArgs.plan?.plans.orEmpty() + if (skipVisible) plans else emptyList()
        // Zero-quantity plans are dropped; a plan without an id is still sent, with an empty id.
        picked.filter { it.quantity > 0 }.forEach { plan ->
            selectedServices.add(ServiceItemDTO(plan.quantity, plan.id ?: ""))
        }
    }

    // Inflate the layout and return the view
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = createView(container, FragmentSelectPlanBinding::inflate) {
    }

    // Initialize UI and logic after view creation
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set custom toolbar for this fragment
        val title = getString(R.string.choose_your_plans)
        setupToolbar(
            title = title,
            onBackClick = {
                findNavController().navigateUp()
            }
        )

        // Enable AddCycle mode if renewType is AddCycle
        if (planArgs.renewType == "AddCycle") {
            // Set only here and never reset, so it stays false unless renewType is "AddCycle"; it
            // is passed on to the renew-by-credit calls.
            addCycleMode = true
        }

        // Bind UI after ViewBinding attached
        getViewBindingOrNull()?.let { b ->

            // Bind form actions
            planArgs.plan?.let { bindFormActions(plan = it) }
            // Show skip button and fetch boosters
            if (planArgs.keepCurrentPlan) {
                // keepCurrentPlan starts directly in the boosters step and asks for boosters with
                // no plan id, unlike the additional-services action, which passes the picked
                // plan's id.
                skipVisible = true
                b.skip.isVisible = true

                plansViewModel.getBoosters(planArgs.accountId, null)
            }

            // Set plan title and icon
            b.planParentTitle.text = planArgs.plan?.name ?: ""
            val iconUrl = planArgs.plan?.imageURL ?: ""
            b.planParentIcon.load(iconUrl)

            // Bind plans list and observers
            bindData()

            // Bind form actions
            planArgs.plan?.let { bindFormActions(plan = it) }

            // Set multi-select mode for plans adapter
            plansAdapter.multiSelect = planArgs.canMultiSelect


            // Handle skip button click
            b.skip.setOnClickListener {
                val selected = planArgs.plan?.plans?.find { it.quantity > 0 }?.id
                // Skipping submits only the parent plan's picks; any chosen boosters are left out,
                // while keepCurrentPlan and addCycleMode pass through unchanged.
                val selectedPlans = planArgs.plan?.plans?.filter { it.quantity > 0 }
                val services = ArrayList<ServiceItemDTO>()
                selectedPlans?.forEach { plan ->
                    services.add(ServiceItemDTO(plan.quantity, plan.id ?: ""))
                }
                plansViewModel.renewPlanByCredit(
                    planArgs.accountId,
                    services,
                    planArgs.keepCurrentPlan,
                    addCycleMode
                )
            }
        }
    }

    // Bind observers for ViewModel LiveData
    fun bindData() {
        // Bind plans list and adapter
        getViewBindingOrNull()?.let { b ->
            plansAdapter.submitList(planArgs.plan?.plans)
            // A missing limit becomes 0 in the adapter; the boosters observer later replaces these
            // with 100 in total and 1 per booster.
            plansAdapter.maxSelectable = planArgs.plan?.totalAllowedQty ?: 0
            plansAdapter.maxPerPlan = planArgs.plan?.maxAllowedQtyPerPlan ?: 0
            b.plansList.adapter = plansAdapter
        }

        // Observe renewal by credit result, and a postpaid order's, which answers alike
        for (result in listOf(plansViewModel.renewPlanByCreditResult, plansViewModel.addPostPaidOrderResult)) result.observeResourceUsingBuilder(viewLifecycleOwner) {
            // Both results show the same dialog; its Checkout button opens the returned URL in the
            // web view, and with no URL returns to the account screen instead.
            onSuccess { response ->
                showMessageDialog(
                    title = response.message ?: "Order Added Successfully",
                    message = "",
                    positiveText = "Checkout",
                    onPositiveClick = {
                        // Open checkout page if a URL is returned
                        if (!response.url.isNullOrEmpty()) {
                            val webViewArgs =
                                WebViewArgs(url = response.url.orEmpty(), title = "Checkout").toBundle()
                            findNavController().navigate(
                                R.id.webViewFragment,
                                webViewArgs
                            )
                        } else {
                            // Passing false keeps accountFragment itself on the back stack and
                            // pops only the destinations above it.
                            findNavController().popBackStack(R.id.accountFragment, false)
                        }
                    }
                )
            }
        }

        // Observe boosters result
        plansViewModel.boostersResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            // Boosters replace the parent plan's sub-plans in the list, and plans keeps them for
            // the totals and for submission; the parent sub-plans' quantities remain on their
            // objects and still count.
            onSuccess { boosters ->
                getViewBindingOrNull()?.let { b ->
                    plans = boosters.toMutableList()

                    plansAdapter.submitList(boosters)
                    // At most 100 boosters in all, and no more than one of each.
                    plansAdapter.maxSelectable = 100
                    plansAdapter.maxPerPlan = 1
                    b.plansList.apply {
                        adapter = plansAdapter

                    }
                }
            }
        }

        // Observe change plan result
        plansViewModel.changePlanResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            // Change-plan, credit-renew and PIN answers only show their message and return to the
            // account screen; no checkout follows.
            onSuccess { response ->
                showMessageDialog(
                    title = "",
                    message = response.message ?: "Plan Changed Successfully",
                    onPositiveClick = {
                        findNavController().popBackStack(R.id.accountFragment, false)
                    }
                )
            }
        }

        // Observe credit renew result
        plansViewModel.creditRenewResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess { response ->
                showMessageDialog(
                    title = "",
                    message = response.message ?: "Plan Renewed by Credits",
                    onPositiveClick = {
                        findNavController().popBackStack(R.id.accountFragment, false)
                    }
                )
            }
        }

        // Observe renewal by pin result
        plansViewModel.renewPlanByPinResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess { response ->
                // A PIN renewal answers only a message, with no checkout to open.
                showMessageDialog(
                    title = "",
                    message = response.message ?: "Order Added Successfully",
                    onPositiveClick = {
                        findNavController().popBackStack(R.id.accountFragment, false)
                    }
                )
            }
        }
    }

    // Bind form actions to UI buttons
    fun bindFormActions(plan: PlanDTO, isFormEnabled: Boolean = false): Unit? =
        getViewBindingOrNull()?.let { b ->
            val formActions = plan.formActions
            // Without form actions the button list keeps whatever adapter it already had.
            if (formActions != null) {
                // The click handlers capture this list, so each button keeps the action it was
                // bound with until the next rebuild.
                val list = formActions.toMutableList()

                // Build and set adapter for action buttons
                b.choosePlanList.adapter = BindingAdapterBuilder<FormAction, FormActionButtonBinding>(FormActionButtonBinding::inflate).apply {
                    items = list
                    onBind { row, position ->
                        val item = list[position]
                        // Set button label and enabled state
                        row.button.text = item.actionLabel ?: ""
                        // isFormEnabled defaults to false, so the calls from onViewCreated show
                        // disabled buttons until a selection enables them.
                        row.button.isEnabled = isFormEnabled
                        row.button.setOnClickListener {
                            // Handle action by name
                            val action = planArgs.renewType


                            // Names are matched by lowercasing them first; a null name falls
                            // through to the default branch.
                            val actionName = item.actionName?.lowercase()
                            when (actionName) {
                                "creditsrenewal" -> {
                                    // Every branch rebuilds selectedServices first, so the
                                    // submission reflects the quantities at the moment of the
                                    // click.
                                    buildServiceItems()
                                    // Credit renewal, change plan and postpaid order send only the
                                    // first chosen service's id, or an empty id when nothing is
                                    // chosen.
                                    plansViewModel.creditRenew(
                                        planArgs.accountId, selectedServices.firstOrNull()?.serviceItemId ?: ""
                                    )
                                }

                                "changeplan" -> {
                                    buildServiceItems()
                                    plansViewModel.changePlan(
                                        planArgs.accountId,
                                        selectedServices.firstOrNull()?.serviceItemId ?: ""
                                    )
                                }

                                "addpostpaidorder" -> {
                                    buildServiceItems()
                                    plansViewModel.addPostPaidOrder(
                                        planArgs.accountId,
                                        selectedServices.firstOrNull()?.serviceItemId ?: ""
                                    )
                                }

                                "planadditionalservices" -> {
                                    buildServiceItems()
                                    // In the plan step this action either changes plan at once or
                                    // opens the boosters step; in the boosters step it submits the
                                    // plan and the boosters together.
                                    if (!skipVisible) {
                                        // Boosters are bypassed only when the account says so and
                                        // the renew type is "ChangePlan"; a null skipBoosters
                                        // counts as false.
                                        if (planArgs.completeAccount.skipBoosters == true && action == "ChangePlan") {
                                            plansViewModel.changePlan(
                                                planArgs.accountId,
                                                selectedServices.firstOrNull()?.serviceItemId ?: ""
                                            )
                                        } else {
                                            // The screen switches in place: header, icon and skip
                                            // button change here, and the boosters observer swaps
                                            // the list once the boosters arrive.
                                            b.planParentTitle.text = "Boosters"
                                            b.planParentIcon.setImageResource(R.drawable.ic_ibooster__src)
                                            skipVisible = true
                                            b.skip.isVisible = true
                                            // The boosters are requested for the first chosen
                                            // plan's id.
                                            plansViewModel.getBoosters(planArgs.accountId, selectedServices.firstOrNull()?.serviceItemId)
                                        }
                                    } else {
                                        // Because skipVisible is true, selectedServices now holds
                                        // the parent picks followed by the boosters.
                                        plansViewModel.renewPlanByCredit(
                                            planArgs.accountId,
                                            selectedServices,
                                            planArgs.keepCurrentPlan,
                                            addCycleMode
                                        )
                                    }
                                }

                                "refillplan" -> {
                                    buildServiceItems()
                                    plansViewModel.renewPlanByCredit(
                                        planArgs.accountId,
                                        selectedServices,
                                        planArgs.keepCurrentPlan,
                                        addCycleMode
                                    )
                                }

                                "addcredits" -> {
                                    // addcredits passes true in the addCycleMode position whatever
                                    // the renew type, refillplan passes addCycleMode, and the
                                    // default branch passes false.
                                    buildServiceItems()
                                    plansViewModel.renewPlanByCredit(
                                        planArgs.accountId,
                                        selectedServices,
                                        planArgs.keepCurrentPlan,
                                        true
                                    )
                                }

                                // Default behavior for unknown actions
                                else -> {
                                    // Unknown or null action names renew by credit with the full
                                    // service list and false in the addCycleMode position.
                                    buildServiceItems()
                                    plansViewModel.renewPlanByCredit(
                                        planArgs.accountId,
                                        selectedServices,
                                        planArgs.keepCurrentPlan,
                                        false
                                    )
                                }
                            }
                        }
                    }
                }.build()
            }
        }
}
