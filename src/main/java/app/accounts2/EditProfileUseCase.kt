/*
 * Sends the edited profile fields to the API and stores the profile the server returns in the
 * session before handing that same object back, so both the caller and later session reads get the
 * server's version.
 */
package app.accounts2

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ProfileDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import javax.inject.Inject

class EditProfileUseCase @Inject constructor(private val api: IdmApiService,
                         private val session: SessionManager,
                         private val analytics: AnalyticsHandler,
                         private val crashlytics: CrashlyticsHandler)
    : SuspendUseCase<ProfileDTO, EditProfileUseCase.Params>() {

    override suspend fun performAction(params: Params) : ProfileDTO {
        val dto = api.updateProfile(
                params.firstName,
                params.lastName,
                params.email,
                params.gender,
                params.dob)
        // This line is reached only after updateProfile returns; if that call throws, the session
        // keeps whatever profile it held before.
        session.saveProfile(dto)
        return dto
    }

    /**
     * The fields go to updateProfile in their declaration order, and dob is passed as a plain
     * string with no format checked here.
     */
    data class Params(val firstName:String,
                      val lastName:String,
                      val email:String,
                      val gender:String,
                      val dob:String)
}
