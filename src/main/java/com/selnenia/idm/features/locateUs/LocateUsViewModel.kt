/*
 * Exposes three location queries to the UI, each pairing a use case with its own live data field.
 * Callers invoke a load method and then observe the matching field, since nothing is returned
 * directly. The governorate list needs no input, while the nearby-reseller searches take
 * coordinates as strings, optionally narrowed by a city id.
 */
package com.selnenia.idm.features.locateUs

import androidx.lifecycle.MutableLiveData
import app.common.KeyedJobViewModel
import app.livedata.Resource
import com.selnenia.idm.data.api.dto.GovernorateDTO
import com.selnenia.idm.data.api.dto.NearestResellerDTO
import usecase.GetGovernoratesUseCase
import usecase.GetNearbyLocationsByCityUseCase
import usecase.GetNearbyLocationsUseCase
import javax.inject.Inject

class LocateUsViewModel @Inject constructor(
    private val getGovernoratesUseCase: GetGovernoratesUseCase,
    private val getNearbyLocationsUseCase: GetNearbyLocationsUseCase,
    private val getNearbyLocationsByCityUseCase: GetNearbyLocationsByCityUseCase
) : KeyedJobViewModel() {

    val governoratesResult = MutableLiveData<Resource<List<GovernorateDTO>>>()
    val nearbyLocationsResult = MutableLiveData<Resource<List<NearestResellerDTO>>>()
    /**
     * Kept apart from nearbyLocationsResult so a city-filtered search and a plain coordinate
     * search never overwrite each other's results.
     */
    val nearbyLocationsByCityResult = MutableLiveData<Resource<List<NearestResellerDTO>>>()

    // executeResource launches in the view model scope, posts loading, success or error to the live data
    fun loadGovernorates() {
        executeResource(getGovernoratesUseCase, Unit, governoratesResult)
    }

    /**
     * Longitude comes before latitude here and in Params; both are strings, so swapped arguments
     * would compile and query the wrong point.
     */
    fun loadNearbyLocations(longitude: String, latitude: String) {
        executeResource(
            getNearbyLocationsUseCase,
            GetNearbyLocationsUseCase.Params(longitude, latitude),
            nearbyLocationsResult
        )
    }

    fun loadNearbyLocationsByCity(cityId: String, longitude: String, latitude: String) {
        executeResource(
            getNearbyLocationsByCityUseCase,
            GetNearbyLocationsByCityUseCase.Params(cityId, longitude, latitude),
            nearbyLocationsByCityResult
        )
    }
}
