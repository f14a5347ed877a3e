/*
 * Requests a one-time password for a phone number. performAction forwards the number from
 * SendOTPInfo to the API's sendOtp and returns the LoginDTO response unchanged, without touching
 * the session.
 */
package app.viewmodel

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.LoginDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class SendOtpUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<LoginDTO, SendOtpUseCase.SendOTPInfo>() {

    override suspend fun performAction(input: SendOTPInfo): LoginDTO {
        return api.sendOtp(input.phoneNumber)
    }

    /**
     * A data class, so two requests for the same phone number compare equal.
     */
    data class SendOTPInfo(
        val phoneNumber: String
    )
}
