/*
 * Shows the sub-plans of one parent plan taken from the navigation arguments, lets the user pick
 * one, and passes its id on to payment. onViewCreated sets the toolbar, the parent's name and
 * Coil-loaded icon, then bindPlans gives the sub-plan list to PlanAdapter. Each adapter click
 * recomputes the total and the button state from those same argument objects' quantities. The
 * button then runs submitSelectedPlan, which stores the chosen id in the activity-scoped view
 * model before navigating.
 */
package com.selnenia.idm.features.applyOnline

import app.accounts3.PlanAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.PlanDTO
import com.selnenia.idm.data.api.dto.ServiceItemDTO
import app.binding.FragmentSelectSinglePlanBinding
import utils.NumberFormatter

class SelectSinglePlanFragment : BaseSelectSinglePlanFragment<FragmentSelectSinglePlanBinding>() {

    val args: SelectSinglePlanFragmentArgs by navArgs()
    private var plans: List<PlanDTO> = ArrayList()
    private var services: List<ServiceItemDTO> = ArrayList()
    private var currency: String = ""

    private val planAdapter = PlanAdapter(object : PlanAdapter.OnItemClickListener {
        override fun onItemClick(selected: Boolean) {
            viewBinding?.let { b ->
                // Sum price * quantity over all plans; currency comes from the first plan
                var totalPrice = 0
                var currency: String = "";
                args.plan?.plans?.forEach {
                    // A priceLocal that does not parse as an integer adds 0; for example "15000"
                    // with quantity 1 adds 15000, and quantity 0 adds nothing.
                    totalPrice += (it.priceLocal?.toIntOrNull() ?: 0) * it.quantity
                    if (currency.isEmpty()) {
                        // A null currency on the first plan falls back to "LBP", and since that is
                        // non-empty no later plan changes it.
                        currency = it.currency ?: "LBP"
                    }
                }
                // The button is enabled only while some plan has a quantity, so deselecting the
                // plan disables it again.
                b.choosePlanButton.isEnabled = args.plan?.plans?.any { it.quantity > 0 } == true
                b.totalPriceText.text =
                    "Total ${currency} ${NumberFormatter.format(totalPrice)}"
            }

        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createView(container, FragmentSelectSinglePlanBinding::inflate) {}

    /**
     * Scoped to the activity, so the data written here is shared with other fragments of the same
     * activity.
     */
    private val viewModel: ApplyOnlineViewModel by activityViewModels()

    fun bindPlans() {
        viewBinding?.let { b ->
            planAdapter.submitList(args.plan?.plans)
            // Caps the selection at one plan with a quantity of one.
            planAdapter.maxSelectable = 1
            planAdapter.maxPerPlan = 1
            b.plansList.adapter = planAdapter
        }
    }

    fun submitSelectedPlan() {
        val selectedPlanId =
            args.plan?.plans?.firstOrNull { it.quantity > 0 }?.id.orEmpty()

        viewModel.applyOnlineData.serviceItemId = selectedPlanId

        findNavController().navigate(R.id.paymentMethodFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            title = "Select Plan",
            showBackButton = true,
            onBackClick = { findNavController().navigateUp() }
        )

        viewBinding?.let { b ->

            b.planParentTitle.text = args.plan?.name.orEmpty()
            val imageUrl = args.plan?.imageURL.orEmpty()

            val imageLoader = Coil.imageLoader(b.planParentIcon.context)
            val request = ImageRequest.Builder(b.planParentIcon.context)
                .data(imageUrl)
                .target(b.planParentIcon)
                .build()
            imageLoader.enqueue(request)
            bindPlans()
            // multiSelect is set after bindPlans, so the adapter already holds the list when
            // single-selection mode is switched on.
            planAdapter.multiSelect = false
            b.choosePlanButton.setOnClickListener { submitSelectedPlan() }
        }

    }
}
