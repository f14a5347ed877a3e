/*
 * Shows apply-online plans in one list and lets the user drill down through them. On view creation
 * it registers observers through bindData and then asks the activity-scoped view model to load
 * plans. A successful load fills groupAdapter with the response categories. A plan click checks
 * the classType of the plan's first child and first grandchild to pick one of three actions:
 * regroup the plan, open the single-plan screen, or show a flat list. Both adapters take turns on
 * the same `plans` view, so whichever was set last is the one shown.
 */
package com.selnenia.idm.features.applyOnline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.ApplyOnlineSelectPlanBinding
import app.livedata.Resource
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.PlanDTO
import com.selnenia.idm.data.api.dto.PlanGrandParentDTO
import com.selnenia.idm.data.api.dto.PlansMasterDTO
import com.selnenia.idm.ui.livedata.ResourceBuilder
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import app.accounts3.PlanAdapter2
import app.accounts3.PlanGroupAdapter

class SelectPlanGroupFragment : BaseSelectPlanGroupFragment<ApplyOnlineSelectPlanBinding>() {

    /**
     * The grandchild is checked first, so it takes priority. For example, if the first child has
     * classType "planGroup" and that child's first plan has "serviceInfo", isService2 is true and
     * showGroupPlans runs. An item with null or empty plans leaves every flag false, so nothing
     * happens.
     */
    val groupAdapter = PlanGroupAdapter(object : PlanGroupAdapter.PlanGroupClickListener {
            override fun onPlanClick(item: PlanDTO) {
                // The binding is used only as a guard, so clicks are ignored once the view is
                // gone.
                val binding = viewBinding ?: return

                val planList = item.plans
                val firstPlan = planList?.firstOrNull()
                val firstPlan2 = firstPlan?.plans?.firstOrNull()
                val isService = firstPlan?.classType == "serviceItemDetail" ||
                        firstPlan?.classType == "serviceInfo"
                val isService2 = firstPlan2?.classType == "serviceItemDetail" ||
                        firstPlan2?.classType == "serviceInfo"

                if (isService2) {
                    showGroupPlans(item)
                } else if (isService) {
                    findNavController().navigate(R.id.selectSinglePlanFragment, SelectSinglePlanFragmentArgs(item).toBundle())
                } else if(firstPlan?.classType == "planGroup"){
                    showPlanList(item)
                }
            }
        })
    /**
     * Uses the same decision rules as groupAdapter's listener, so a click behaves the same
     * whichever adapter is showing.
     */
    private val planListAdapter = PlanAdapter2(object : PlanAdapter2.PlanClickListener {
            override fun onPlanClick(item: PlanDTO) {
                val binding = viewBinding ?: return

                val planList = item.plans
                val firstPlan = planList?.firstOrNull()
                val firstPlan2 = firstPlan?.plans?.firstOrNull()
                val isService = firstPlan?.classType == "serviceItemDetail" ||
                        firstPlan?.classType == "serviceInfo"
                val isService2 = firstPlan2?.classType == "serviceItemDetail" ||
                        firstPlan2?.classType == "serviceInfo"

                if (isService2) {
                    showGroupPlans(item)
                } else if (isService) {
                    findNavController().navigate(R.id.selectSinglePlanFragment, SelectSinglePlanFragmentArgs(item).toBundle())
                } else if(firstPlan?.classType == "planGroup"){
                    showPlanList(item)
                }
            }
        })


    /**
     * Scoped to the activity, so applyOnlineData and the plans LiveData are shared with the other
     * fragments in the flow.
     */
    private val viewModel: ApplyOnlineViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(container, ApplyOnlineSelectPlanBinding::inflate) {
            // Empty binding block
        }

    fun bindData() {
        val liveData = viewModel.getPlans()
        // Handlers are registered on the builder before the LiveData is observed. Each resource is
        // then dispatched to whatever the builder holds.
        val resourceBuilder = ResourceBuilder<PlansMasterDTO>()
        resourceBuilder.attachTo(this)
        resourceBuilder.bind(this)

        resourceBuilder.onSuccess { response ->
            (viewBinding ?: return@onSuccess).apply {
                groupAdapter.submitList(response.categories)
                this.plans.adapter = groupAdapter
            }
        }

        val lifecycleOwner = viewLifecycleOwner
        liveData.observe(lifecycleOwner) { resource ->
            lifecycleOwner.lifecycleScope.launchWhenStarted {
                when (resource) {
                    is Resource.LoadingResource -> {
                        resourceBuilder.loadingHandlers.forEach { it() }
                    }

                    is Resource.ErrorResource -> {
                        // On error, generic result handlers run first, then error handlers receive
                        // the message, code and retry.
                        resourceBuilder.resultHandlers.forEach { it(resource) }
                        resourceBuilder.errorHandlers.forEach {
                            it(resource.message, resource.code, resource.retry)
                        }
                    }

                    is Resource.ResourceSuccess -> {
                        // On success, result handlers run, then success handlers receive the
                        // payload.
                        resourceBuilder.resultHandlers.forEach { it(resource) }
                        resourceBuilder.successHandlers.forEach { it(resource.data) }
                    }
                }
            }
        }
    }

    fun showGroupPlans(item: PlanDTO) {
        (viewBinding ?: return).apply {
            // Wraps the clicked plan as a single group, so the group adapter lists only its
            // children under its name.
            val newGroup = listOf(PlanGrandParentDTO(item.name, item.plans))
            groupAdapter.submitList(newGroup)
            plans.adapter = groupAdapter
        }
    }

    fun showPlanList(item: PlanDTO) {
        (viewBinding ?: return).apply {
            // A null plans list becomes empty, which clears the displayed list.
            planListAdapter.submitList(item.plans ?: emptyList())
            plans.adapter = planListAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Select Plan", showBackButton = true, onBackClick = { findNavController().navigateUp() })
        (viewBinding ?: return).apply {
            // Observers are set up before the load request below is sent.
            bindData()

            val data = viewModel.applyOnlineData
            // productType falls back to an empty string when no apply-online data exists, while
            // username and landline may be passed as null.
            viewModel.getApplyOnlinePlans(data?.productType.orEmpty(), data?.username, data?.landline)
        }
    }
}
