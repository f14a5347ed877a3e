/*
 * Lists plans for refilling, renewing or changing an account's plan, and navigates according to
 * the plan the user taps. When the view is created, it titles the toolbar from the renew type,
 * registers observers through bindData, and then asks the view model for plans using a numeric
 * type code. A tapped plan is classed by the classType of its first child and first grandchild. It
 * then goes to TV bundle management, redraws the list as one group, opens the plan screen, or
 * lists a group's items. The keep-plan button requests renewPlanByCredit, and a successful result
 * opens a dialog that leads to a checkout web view.
 */
package com.selnenia.idm.features.myAccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.accounts3.PlanAdapter2
import app.accounts3.PlanGroupAdapter
import app.accounts3.RenewByCreditCardFragmentArgs
import app.accounts3.RenewByCreditCardFragmentBase
import app.accounts3.ActionRenewByCreditCardFragmentDirections as RenewByCreditCardFragmentDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.PlanDTO
import com.selnenia.idm.data.api.dto.PlanGrandParentDTO
import app.binding.FragmentRenewByCreditCardBinding
import com.selnenia.idm.features.accountDetails.ManageMyTvBundleFragmentArgs
import com.selnenia.idm.features.products.WebViewArgs
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class RenewByCreditCardFragment :
    RenewByCreditCardFragmentBase<FragmentRenewByCreditCardBinding>() {

    private val navArgsHolder = navArgs<RenewByCreditCardFragmentArgs>()
    private val viewModelHolder = viewModels<PlansViewModel>()
    /**
     * Handles taps on group rows. The checks run in a fixed order, so the bundle redirect wins
     * over any classType. For example, if the first child is "planGroup" and the first grandchild
     * is "serviceInfo", isGrandSingle is true and showPlanGroup runs instead of showPlanItems.
     */
    val planGroupAdapter = PlanGroupAdapter(object : PlanGroupAdapter.PlanGroupClickListener {
        override fun onPlanClick(item: PlanDTO) {
            viewBinding?.let { bindings ->
                val firstGrandParent = item.plans?.firstOrNull()
                val secondGrandParent = firstGrandParent?.plans?.firstOrNull()

                // A missing child makes classType null, so both flags are false for a plan with no
                // children.
                val isSingle = firstGrandParent?.classType == "serviceItemDetail" || firstGrandParent?.classType == "serviceInfo"
                val isGrandSingle = secondGrandParent?.classType == "serviceItemDetail" || secondGrandParent?.classType == "serviceInfo"

                val bundleRequired = item.bundleRequired ?: false
                // Only an explicit false triggers the redirect; a null tvConfiguration lets the
                // plan continue to the checks below.
                if(bundleRequired && navArgs.completeAccount.tvConfiguration == false) {
                    val bundle = ManageMyTvBundleFragmentArgs(navArgs.account, navArgs.completeAccount).toBundle()
                    findNavController().navigate(R.id.manageMyTvBundleFragment, bundle)
                }
                else if (isGrandSingle) {
                    showPlanGroup(item)
                }
                else if (isSingle) {
                    // The fourth argument is true for every renewType except "ChangePlan" and
                    // "ChangePlanCredits".
                    findNavController()
                        .navigate(
                            RenewByCreditCardFragmentDirections.actionRenewByCreditCardFragmentToPlanFragment(
                                navArgs.account.accountId.toString(),
                                navArgs.completeAccount.subscriberNumber ?: "",
                                item,
                                !(navArgs.renewType == "ChangePlan" || navArgs.renewType == "ChangePlanCredits"),
                                navArgs.completeAccount,
                                navArgs.renewType,
                            )
                        )
                }
                else {
                    // A plan that matches no branch and whose first child is not "planGroup" does
                    // nothing when tapped.
                    if(firstGrandParent?.classType == "planGroup") {
                        showPlanItems(item)
                    }
                }
            }
        }
    })

    /**
     * Handles taps on single plan rows shown by showPlanItems, using the same classification and
     * branch order as planGroupAdapter.
     */
    private val planItemAdapter = PlanAdapter2(object : PlanAdapter2.PlanClickListener {
        override fun onPlanClick(item: PlanDTO) {
            viewBinding?.let { bindings ->
                val firstGrandParent = item.plans?.firstOrNull()
                val secondGrandParent = firstGrandParent?.plans?.firstOrNull()

                val isSingle = firstGrandParent?.classType == "serviceItemDetail" || firstGrandParent?.classType == "serviceInfo"
                val isGrandSingle = secondGrandParent?.classType == "serviceItemDetail" || secondGrandParent?.classType == "serviceInfo"

                val bundleRequired = item.bundleRequired ?: false
                if(bundleRequired && navArgs.completeAccount.tvConfiguration == false) {
                    val bundle = ManageMyTvBundleFragmentArgs(navArgs.account, navArgs.completeAccount).toBundle()
                    findNavController().navigate(R.id.manageMyTvBundleFragment, bundle)
                }
                else if (isGrandSingle) {
                    showPlanGroup(item)
                }
                else if (isSingle) {
                    val isChangePlan = (navArgs.renewType == "ChangePlan" || navArgs.renewType == "ChangePlanCredits")
                    findNavController()
                        .navigate(
                            RenewByCreditCardFragmentDirections.actionRenewByCreditCardFragmentToPlanFragment(
                                navArgs.account.accountId ?: "",
                                navArgs.completeAccount.subscriberNumber ?: "",
                                item,
                                !isChangePlan,
                                navArgs.completeAccount,
                                navArgs.renewType,
                            )
                        )
                }
                else {
                    if(firstGrandParent?.classType == "planGroup") {
                        showPlanItems(item)
                    }
                }
            }
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createView(
        container = container,
        inflate = FragmentRenewByCreditCardBinding::inflate,
    ) {}

    /**
     * Registers both result observers on the view lifecycle, so they stop with the view.
     */
    fun bindData() {
        viewModel.plansMasterResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@RenewByCreditCardFragment)
            bind(this@RenewByCreditCardFragment)
            // A successful plan load shows the categories and restores planGroupAdapter, replacing
            // any drill-down view that showPlanGroup or showPlanItems put in place.
            onSuccess { data ->
                viewBinding?.let { bindings ->
                    planGroupAdapter.submitList(data.categories)
                    bindings.plansView.adapter = planGroupAdapter
                    // Shows keepPlan only when showKeepCurrentPlan is exactly true; both null and
                    // false hide it.
                    bindings.keepPlan.isVisible = data.showKeepCurrentPlan == true
                }
            }
        }

        viewModel.renewPlanByCreditResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@RenewByCreditCardFragment)
            bind(this@RenewByCreditCardFragment)
            onSuccess { data ->

                fun openCheckout() {
                    // A null url is passed to the web view as an empty string.
                    val bundle = WebViewArgs(data.url ?: "", "Checkout").toBundle()
                    findNavController().navigate(R.id.webViewFragment, bundle)
                }

                // The server message becomes the dialog title, and the checkout screen opens only
                // after the user presses "Checkout".
                showMessageDialog(
                    title = data.message ?: "",
                    message = "",
                    positiveText = "Checkout",
                    onPositiveClick = { openCheckout() },
                )
            }
        }
    }


    /**
     * Both holders resolve lazily on first access, so navArgs can only be read once the fragment
     * has its arguments.
     */
    private val viewModel: PlansViewModel get() = viewModelHolder.value
    val navArgs: RenewByCreditCardFragmentArgs get() = navArgsHolder.value

    /**
     * Types with no title of their own fall to the default. For example, "Renew_4G" and
     * "RenewFromCredits" both get "Manage My Services".
     */
    fun getTitleForSource(source: String): String {
        return when (source) {
            "Refill" -> "Refill From Credit Card"
            "Renew" -> "Renew Using Credit Card"
            "AddCredits" -> "Add Credits Using Credit Card"
            "ChangePlan" -> "Change Plan"
            "Save_Configuration", "Remove_Configuration" -> "Manage TV Bundle"
            else -> "Manage My Services"
        }
    }

    // Maps the renew type to the plan type code passed to getPlans
    fun getRenewTypeCode(renewType: String): Int {
        // Unlisted types, including "Renew", "AddCredits" and "ChangePlan", map to 0. "Renew_4G"
        // and "AddCycle" share code 2.
        return when (renewType) {
            "Refill" -> 1
            "Renew_4G", "AddCycle" -> 2
            "Save_Configuration" -> 3
            "Remove_Configuration" -> 4
            "RenewFromCredits" -> 5
            "ChangePlanCredits" -> 6
            else -> 0
        }
    }

    /**
     * Replaces the list with a single group built from the tapped plan's name and its children,
     * and shows it through the group adapter.
     */
    fun showPlanGroup(item: PlanDTO) {
        viewBinding?.let { bindings ->
            val items = mutableListOf<PlanGrandParentDTO>()
            items.add(PlanGrandParentDTO(item.name, item.plans))
            planGroupAdapter.submitList(items)
            bindings.plansView.adapter = planGroupAdapter
        }
    }

    /**
     * A plan with null children shows an empty list.
     */
    fun showPlanItems(item: PlanDTO) {
        viewBinding?.let { bindings ->
            planItemAdapter.submitList(item.plans ?: mutableListOf())
            bindings.plansView.adapter = planItemAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            showBackButton = true,
            title = getTitleForSource(navArgs.renewType),
            onBackClick = { findNavController().navigateUp() },
        )

        // Loading, observing and the click handler are all set up only when the binding exists.
        viewBinding?.let { bindings ->
            bindData()

            // bindData runs before this request, so the observers are already registered when the
            // plan result arrives.
            viewModel.getPlans(
                navArgs.completeAccount.subscriberNumber ?: "",
                navArgs.account.accountId ?: "",
                getRenewTypeCode(navArgs.renewType)
            )

            bindings.keepPlan.setOnClickListener {
                // The outcome of this request reaches the renewPlanByCreditResult observer set up
                // in bindData.
                viewModel.renewPlanByCredit(
                    navArgs.account.accountId ?: "",
                    null,
                    true,
                    false
                )
            }
        }
    }
}
