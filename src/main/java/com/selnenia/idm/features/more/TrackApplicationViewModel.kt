/*
 * Holds an application's progress stages as a LiveData resource, which getApplicationProgress
 * fills by running the track-application use case.
 */
package com.selnenia.idm.features.more

import androidx.lifecycle.MutableLiveData
import com.selnenia.idm.data.api.dto.TrackApplicationDTO
import app.livedata.Resource
import app.viewmodel.GetTrackApplicationUseCase
import app.common.KeyedJobViewModel
import javax.inject.Inject

class TrackApplicationViewModel @Inject constructor(
    private val getTrackMyApplicationItemsUseCase: GetTrackApplicationUseCase
) : KeyedJobViewModel() {

    val items = MutableLiveData<Resource<List<TrackApplicationDTO>>>()

    fun getApplicationProgress(
        phoneNumber: String
    ) {
        // The phone number is wrapped in the use case's params, and items is passed as the target.
        executeResource(getTrackMyApplicationItemsUseCase, GetTrackApplicationUseCase.TrackApplicationParams(phoneNumber), items)
    }
}
