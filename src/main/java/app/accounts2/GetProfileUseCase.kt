/*
 * Loads the current user's profile from the API without any input, saves it in the session and
 * returns it; if the request fails, it throws before anything is saved.
 */
package app.accounts2

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ProfileDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import javax.inject.Inject

class GetProfileUseCase @Inject constructor(private val api: IdmApiService,
                        private val session: SessionManager,
                        private val analytics: AnalyticsHandler,
                        private val crashlytics: CrashlyticsHandler)
    : SuspendUseCase<ProfileDTO, Unit>() {

    override suspend fun performAction(params: Unit) : ProfileDTO {
        val dto = api.getUserProfile()
        session.saveProfile(dto)
        return dto
    }
}
