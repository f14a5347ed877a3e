/*
 * Shows each governorate with its cazas beneath it in one scrolling list, where tapping a caza
 * expands or collapses its cities and tapping a city navigates to the locate-us screen with that
 * city. onViewCreated sets up the toolbar, starts observing the activity-scoped view model's
 * governorates result, then asks it to load. On success the list is flattened and handed to an
 * adapter that picks a row layout by item class and binds each row by its binding type.
 */
package com.selnenia.idm.features.locateUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.adapter2.AdapterBuilder
import app.adapter2.AlwaysTruePredicate
import app.adapter2.BindingAdapterBuilder
import app.adapter2.FlexibleHolderGenerator
import app.adapter2.ViewBindingHolder
import app.base.BaseFragment
import app.navigation.GovernoratesFragmentDirections
import app.binding.FragmentGovernoratesBinding
import app.binding.GovernorateItemBinding
import app.binding.ItemCazaBinding
import app.binding.ItemCityBinding
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.Caza
import com.selnenia.idm.data.api.dto.City
import com.selnenia.idm.data.api.dto.GovernorateDTO
import com.selnenia.idm.features.home.MainActivity
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

class GovernoratesFragment : BaseFragment<FragmentGovernoratesBinding>() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return createView(container, FragmentGovernoratesBinding::inflate) {}
    }

    /**
     * Scoped to the activity, so the same view model instance is shared with other fragments of
     * that activity.
     */
    private val viewModel: LocateUsViewModel by activityViewModels()
    var governorates: List<GovernorateDTO> = mutableListOf()
    fun bindData() {
        val result = viewModel.governoratesResult
        // Only the success case has a handler here, and the list is ignored when the view binding
        // is null.
        result.observeResourceUsingBuilder<List<GovernorateDTO>>(this) {
            onSuccess { list ->
                viewBinding?.run {
                    governorates = list.toMutableList()
                    populateList(list)
                }
            }
        }
    }

    private fun FragmentGovernoratesBinding.populateList(list: List<GovernorateDTO>) {
        // Each governorate is followed by its cazas in one flat list
        val flatList = mutableListOf<Any>()
        list.forEach { group ->
            flatList += group
            // Null caza lists add nothing, so a governorate with no cazas shows as a lone header
            // row. The cazas are added one by one (a list of nullable cazas would go in whole).
            flatList.addAll(group.caza.orEmpty().filterNotNull())
        }
        val finalList = flatList.toMutableList()
        AdapterBuilder<Any>().apply {
            items = finalList
            val holderGenerator = FlexibleHolderGenerator<Any>()
            // For example, governorates G1 (cazas A, B) and G2 (null cazas) flatten to [G1, A, B,
            // G2]. Position 1 holds a Caza and matches this check, while AlwaysTruePredicate
            // matches any position, including G1 and G2. flatList and the adapter's items hold the
            // same elements because finalList is a copy of it.
            holderGenerator.addGenerator({ flatList[it] is Caza }) { parent ->
                ViewBindingHolder(ItemCazaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            holderGenerator.addGenerator(AlwaysTruePredicate) { parent ->
                ViewBindingHolder(GovernorateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            holderGenerator.install(this)
            // Route binding by the holder's binding type
            onBindViewHolder = { holder, position ->
                val vb = (holder as ViewBindingHolder<*>).binding
                val item = items[position]
                when (vb) {
                    is GovernorateItemBinding -> {
                        // The cast holds only while the holder chosen for a position matches that
                        // position's item class.
                        vb.bindGovernorateView(item as GovernorateDTO)
                    }

                    is ItemCazaBinding -> {
                        vb.bindCazaView(this@GovernoratesFragment, item as Caza)
                    }
                }
            }
        }.build().also {
            governoratesList.adapter = it
        }
    }

    private fun ItemCazaBinding.bindCazaView(
        it: GovernoratesFragment,
        item: Caza
    ) {
        cazaTitle.text = item.name ?: ""
        // Holders are reused, so each bind starts collapsed rather than keeping the previous
        // caza's expanded state.
        citiesRV.isVisible = false
        // Clicking the row toggles its list of cities
        root.setOnClickListener { view ->
            openCities.setImageResource(
                if (citiesRV.isVisible) R.drawable.ic_arrow_down__src
                else R.drawable.ic_arrow_up
            )
            // The arrow was set from the state before this toggle: a visible list gets the down
            // arrow and a hidden one gets the up arrow.
            citiesRV.isVisible = !citiesRV.isVisible
            if (citiesRV.isVisible) {
                // A new adapter is built each time the row opens. Null cities give an empty list.
                val data = item.cities?.toMutableList() ?: mutableListOf()
                BindingAdapterBuilder<City, ItemCityBinding>(ItemCityBinding::inflate).apply {
                    items = data
                    onBind { row, position -> row.run {
                        val city = data[position]
                        // A null city leaves the title null, and that null is still passed to the
                        // navigation action below.
                        cityTitle.text = city?.name
                        // Here it is the fragment passed in, not the adapter, so the fragment's
                        // nav controller is used.
                        root.setOnClickListener { _ ->
                            it.findNavController().navigate(GovernoratesFragmentDirections.actionToLocateUs(city))
                        }
                    } }
                }.build().also {
                    citiesRV.adapter = it
                }
            }
        }
    }

    private fun GovernorateItemBinding.bindGovernorateView(
        item: GovernorateDTO
    ) {
        parentTitle.text = item.mouhafazaName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back action casts the host to MainActivity, so this fragment must be hosted there.
        setupToolbar(
            title = "Refine Search",
            onBackClick = {
                findNavController().navigateUp()
                (requireActivity() as MainActivity).highlightTab(R.id.home)
            }
        )
        // The observer is attached before the load is requested.
        bindData()
        viewModel.loadGovernorates()
    }
}
