package app.orders

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ApplyOnlineResponse
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.usecase.SuspendUseCase
import app.session.SessionManager
import util.MultipartPartFactory

/**
 * Sends the apply-online form with account credentials: username, password and a confirmation of
 * the password.
 */
class RegisterUseCase(
    private val api: IdmApiService, private val session: SessionManager,
    private val analytics: AnalyticsHandler, private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ApplyOnlineResponse, RegisterUseCase.Params>() {

    /**
     * Both password fields are sent exactly as given. This class does not check that they match.
     */
    class Params(
        val serviceType: String?,
        val firstName: String?,
        val lastName: String?,
        val username: String?,
        val password: String?,
        val passwordConfirmation: String?
    )

    override suspend fun execute(params: Params): ApplyOnlineResponse {
        /**
         * Registration reuses applyOnlineParts and returns ApplyOnlineResponse. The server field
         * for the confirmation is "password_confirmation".
         */
        return api.applyOnlineParts(
            serviceType = MultipartPartFactory.formPart("service_type", params.serviceType),
            firstName = MultipartPartFactory.formPart("first_name", params.firstName),
            lastName = MultipartPartFactory.formPart("last_name", params.lastName),
            username = MultipartPartFactory.formPart("username", params.username),
            password = MultipartPartFactory.formPart("password", params.password),
            passwordConfirmation = MultipartPartFactory.formPart("password_confirmation", params.passwordConfirmation)
        )
    }
}
