/*
 * Lists resellers in one of two modes: with no city argument, those nearest the device; with one,
 * that city's resellers. onViewCreated picks the matching LiveData of the activity-scoped view
 * model and observes it. It then either loads at once or first asks for fine location, and either
 * answer leads to loadResellers. loadResellers sends the last known position as text, or as empty
 * text when none is known, and a success renders the list through showResellers.
 */
package com.selnenia.idm.features.locateUs

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.adapter2.adapter
import app.base.BaseFragment
import app.navigation.LocateUsFragmentArgs
import app.navigation.LocateUsFragmentDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.NearestResellerDTO
import com.selnenia.idm.databinding.FragmentLocateUsBinding
import com.selnenia.idm.databinding.ItemResellerBinding
import com.selnenia.idm.ui.livedata.attachTo
import com.selnenia.idm.ui.livedata.bind
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder

/**
 * The resellers: those nearest to the device, or with a city (chosen on the governorates screen)
 * that city's resellers, nearest first when the device's position is known.
 */
class LocateUsFragment : BaseFragment<FragmentLocateUsBinding>() {

    /**
     * city is optional, and null selects the nearest-resellers mode.
     */
    private val args by navArgs<LocateUsFragmentArgs>()
    /**
     * Scoped to the host activity, so it outlives this fragment, including the trip to the
     * governorates screen and back.
     */
    private val viewModel: LocateUsViewModel by activityViewModels()

    /** Without the permission the resellers load without a position. */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { loadResellers() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(container, FragmentLocateUsBinding::inflate) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val city = args.city
        setupToolbar(title = city?.name ?: getString(R.string.nearest_resellers), onBackClick = {
            findNavController().navigateUp()
        })
        viewBinding?.refineSearch?.setOnClickListener {
            findNavController().navigate(LocateUsFragmentDirections.actionToGovernorates())
        }
        // Each mode has its own LiveData in the shared view model.
        val result = if (city == null) viewModel.nearbyLocationsResult else viewModel.nearbyLocationsByCityResult
        result.observeResourceUsingBuilder(viewLifecycleOwner) {
            attachTo(this@LocateUsFragment)
            bind(this@LocateUsFragment)
            onSuccess { showResellers(it) }
        }
        if (hasLocationPermission()) loadResellers() else locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun hasLocationPermission() = ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Also called from the permission callback whatever the answer, so it checks the permission
     * again itself.
     */
    private fun loadResellers() {
        // Null both when the permission is missing and when no provider has a fix, and both cases
        // send empty coordinates.
        val here = if (hasLocationPermission()) lastLocation() else null
        val latitude = here?.latitude?.toString() ?: ""
        val longitude = here?.longitude?.toString() ?: ""
        val city = args.city
        if (city == null) {
            // Longitude goes before latitude in both load calls.
            viewModel.loadNearbyLocations(longitude, latitude)
        } else {
            viewModel.loadNearbyLocationsByCity(city.id.toString(), longitude, latitude)
        }
    }

    /** The newest position any enabled provider knows. */
    @SuppressLint("MissingPermission")
    private fun lastLocation(): Location? {
        val manager = requireContext().applicationContext.getSystemService(LocationManager::class.java)
        // Only enabled providers are asked, and those without a last fix drop out. The newest fix
        // wins: a GPS fix at time 1000 and a network fix at 2000 give the network fix. No fix at
        // all gives null.
        return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    private fun showResellers(resellers: List<NearestResellerDTO>) {
        viewBinding?.resellers?.adapter<NearestResellerDTO, ItemResellerBinding>(ItemResellerBinding::inflate) {
            items = resellers
            onBind { row, position ->
                val reseller = resellers[position]
                row.name.text = reseller.name
                // A missing address or phone leaves the other on its own with no separator, and
                // both missing give empty text.
                row.address.text = listOfNotNull(reseller.address, reseller.phone).joinToString(" - ")
                // A null distance leaves the field empty instead of formatting it.
                row.distance.text = reseller.distance?.let { getString(R.string.distance_km, it) } ?: ""
            }
        }
    }
}
