/*
 * Looks up tracked applications for a phone number. performAction passes the phone number from
 * TrackApplicationParams straight to the API's trackApplication call and returns the resulting
 * list unchanged.
 */
package app.viewmodel

import app.api.IdmApiService
import app.core.AppSchedulers
import com.selnenia.idm.data.api.dto.TrackApplicationDTO
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class GetTrackApplicationUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) :
    SuspendUseCase<List<TrackApplicationDTO>, GetTrackApplicationUseCase.TrackApplicationParams>() {

    override suspend fun performAction(input: TrackApplicationParams): List<TrackApplicationDTO> {
        return api.trackApplication(input.phoneNumber)
    }

    class TrackApplicationParams(
        val phoneNumber: String
    )
}
