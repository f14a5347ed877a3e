/*
 * Lets the user choose an address through three chained pickers (governorate, district, city) plus
 * a typed street. On confirm, it writes one combined string into the shared apply-online data and
 * moves to plan-group selection. onViewCreated wires the confirm button, registers the governorate
 * observer through bindData, and then asks the view model to load governorates. Each successful
 * load fills the governorate picker, and each pick rebuilds the picker below it.
 */
package com.selnenia.idm.features.applyOnline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.GovernorateDTO
import com.selnenia.idm.data.api.dto.PickerDTO
import com.selnenia.idm.databinding.FragmentSelectAddressBinding
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import utils.setupPicker
import validation.checkFieldForRule

class SelectAddressFragment : BaseSelectAddressFragment<FragmentSelectAddressBinding>() {

    /**
     * Scoped to the activity, so the address written into applyOnlineData is seen by later
     * fragments in the same activity.
     */
    private val viewModel: ApplyOnlineViewModel by activityViewModels()

    var governorates: List<GovernorateDTO> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(
            container = container,
            inflate = FragmentSelectAddressBinding::inflate,
        ) {

        }
    }

    fun bindData() {

        viewModel.getGovernoratesLiveData().observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {

            viewBinding?.apply {

                // Replaced by a copy of the list on every successful emission.
                governorates = it.toMutableList()

                populateGovernorates(this, it)
            }
            }

        }

    }

    // Each picker level enables and fills the next one: governorate -> district -> city.
    private fun populateGovernorates(binding: FragmentSelectAddressBinding, list: List<GovernorateDTO>) {

        val governorates: List<PickerDTO> = list.map { item ->

            PickerDTO(
                item.id,
                item.mouhafazaName
            )

        }

        binding.governorate.setupPicker(governorates, requireContext()) { selected ->

            val selectedCity = list.firstOrNull {
                // Matching is by title text, so if two governorates share a name, the first one
                // wins.
                it.mouhafazaName == selected?.title
            }?.caza

            // Picker ids here are list positions, not server ids. A null caza leaves districts
            // null, but an empty caza gives an empty list, which still enables the district
            // picker.
            val districts = selectedCity?.mapIndexed { index, districtDTO ->

                PickerDTO(
                    index,
                    districtDTO?.name
                )

            }

            // Choosing a governorate clears the earlier district and city; the district picker is
            // enabled only when the governorate has districts to pick from.
            binding.district.setText("")
            binding.city.setText("")
            binding.city.isEnabled = false
            binding.district.isEnabled = districts != null

            binding.governorate.setText(selected?.title)

            if (districts != null) {

                binding.district.setupPicker(districts, requireContext()) { selectedDistrict ->

                    binding.city.isEnabled = true

                    binding.district.setText(selectedDistrict?.title)

                    // Looks up the chosen district by name within the selected governorate's caza
                    // list, because the picker ids carry only positions.
                    val selectedCityCaza = selectedCity?.firstOrNull {
                        it?.name == selectedDistrict?.title
                    }?.cities

                    val cities = selectedCityCaza?.mapIndexed { index, city ->

                        PickerDTO(index, city?.name)

                    }

                    if (cities != null) {

                        binding.city.setupPicker(cities, requireContext()) { selectedCityItem ->

                            binding.city.setText(selectedCityItem?.title)

                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        this.setupToolbar(title = "Select Address", onBackClick = {
            findNavController().navigateUp()
        })

        viewBinding?.apply {

            confirm.setOnClickListener {

                // The && chain stops at the first failing field, so later fields are not checked
                // until earlier ones pass.
                if (checkFieldForRule(governorate, requireContext())
                    && checkFieldForRule(district, requireContext())
                    && checkFieldForRule(city, requireContext())
                    && checkFieldForRule(street, requireContext())
                ) {

                    viewModel.applyOnlineData.apply {

                        // For example, the picks A, B and C with street D give "A, B, C, D".
                        address = "${governorate.text}, ${district.text}, ${city.text}, ${street.text}"

                    }

                    findNavController().navigate(R.id.selectPlanGroupFragment)

                }

            }

        }

        // The observer is registered first, and getGovernorates then starts the load that feeds
        // it.
        bindData()

        viewModel.getGovernorates()

    }

}
