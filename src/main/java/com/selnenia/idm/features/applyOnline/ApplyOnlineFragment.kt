/*
 * Shows the plan types and routes to the matching application form. On a fresh view it first reads
 * a "productType" extra from the activity intent, maps it to a plan index and jumps straight to
 * that form. Otherwise it lists four plan rows whose clicks call onPlanSelected, which writes
 * serviceType and productType into the activity-shared view model before navigating. A destination
 * listener, added in onViewCreated and removed in onDestroyView, hides the keyboard on reaching
 * the login destination.
 */
package com.selnenia.idm.features.applyOnline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.adapter2.BindingAdapterBuilder
import app.common.hideKeyboard
import com.selnenia.idm.R
import com.selnenia.idm.databinding.FragmentApplyOnlineBinding
import com.selnenia.idm.databinding.ItemPlanParentBinding
import com.squareup.picasso.Picasso

class ApplyOnlineFragment :
    BaseApplyOnlineFragment<FragmentApplyOnlineBinding>() {
    private val viewModel: ApplyOnlineViewModel by activityViewModels()
    fun onSetupComplete() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return createView(container, FragmentApplyOnlineBinding::inflate) {


        }
    }

    /**
     * Held in a field so the same instance can be removed in onDestroyView.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        when (destination.id) {
            R.id.loginFragment -> {
                hideKeyboard()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the add in onViewCreated; without it each recreated view would register
        // another listener.
        findNavController().removeOnDestinationChangedListener(destinationListener)
    }

    /**
     * Types 1 and 2 swap: type 1 gives plan 2 (fibre form), type 2 gives plan 1 (4G form). Any
     * other value, negatives included, gives plan 3.
     */
    fun mapProductTypeToPlan(type: Int): Int {
        return when (type) {
            0 -> 0
            1 -> 2
            2 -> 1
            else -> 3
        }
    }

    /**
     * Plan 2 sets only serviceType, so productType keeps any earlier value. Values outside 0..3 do
     * nothing.
     */
    fun onPlanSelected(plan: Int) {
        when (plan) {
            0 -> {
                viewModel.applyOnlineData.serviceType = "0"
                viewModel.applyOnlineData.productType = "1"
                findNavController().navigate(R.id.DSLFormFragment)
            }

            1 -> {
                viewModel.applyOnlineData.serviceType = "2"
                viewModel.applyOnlineData.productType = "10"
                findNavController().navigate(R.id.fourGFormFragment)
            }

            2 -> {
                viewModel.applyOnlineData.serviceType = "1"
                findNavController().navigate(R.id.ffthFormFragment)
            }

            3 -> {
                viewModel.applyOnlineData.serviceType = "3"
                viewModel.applyOnlineData.productType = "6"
                findNavController().navigate(R.id.idmPlayForm1Fragment)
            }
        }
    }
    private fun setupPlans(binding: FragmentApplyOnlineBinding, planTitles: List<String>) {
        val adapterBuilder = BindingAdapterBuilder<String, ItemPlanParentBinding>(ItemPlanParentBinding::inflate)
        adapterBuilder.items = planTitles
        adapterBuilder.onBind { item, index -> item.run {
            val title = planTitles[index]
            planTitle.text = title

            // Icons logic based on index
            when (index) {
                0 -> Picasso.get()
                    .load(R.drawable.ic_dsl__src)
                    .into(iconImage)

                1 -> Picasso.get()
                    .load(R.drawable.ic_4g__src)
                    .into(iconImage)

                2 -> Picasso.get()
                    .load(R.drawable.ic_fiber__src)
                    .into(iconImage)

                3 -> Picasso.get()
                    .load(R.drawable.ic_idmplay_apply_online)
                    .into(iconImage)
            }

            root.setOnClickListener {
                // The row position is passed as the plan, so reordering the plans list changes
                // which form each row opens.
                onPlanSelected(index) // Handle click action
            }
        } }
        binding.items.adapter = adapterBuilder.build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read only when there is no saved state, and the extra is removed afterwards, so a
        // recreated view does not navigate again. A non-numeric value is ignored.
        val typeStr = if (savedInstanceState == null) requireActivity().intent.getStringExtra("productType") else null
        requireActivity().intent.removeExtra("productType")
        typeStr?.let {
            it.toIntOrNull()?.let { type ->
                onPlanSelected(mapProductTypeToPlan(type))
            }
        }

        // Setup toolbar

        setupToolbar(

            title = "Apply Online",
            onBackClick = { requireActivity().finish() }
        )
        // destinationChangedListener here
        findNavController().addOnDestinationChangedListener(destinationListener)
        // If the binding is null, no plan list is built.
        viewBinding?.let { binding ->
            val plans = listOf("DSL", "4G", "FFTH", "CV+")
            setupPlans(binding, plans)
        }
        onSetupComplete()
    }
}
