/*
 * Sends service type, first and last name, username, password and password confirmation as
 * separate form parts to the same applyOnline call the online-application use cases use, and
 * returns the ApplyOnlineResponse.
 */
package app.orders

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ApplyOnlineResponse
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.usecase.SuspendUseCase
import app.session.SessionManager
import util.MultipartPartFactory
import javax.inject.Inject

class RegisterUseCase @Inject constructor(
    private val api: IdmApiService, private val session: SessionManager,
    private val analytics: AnalyticsHandler, private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ApplyOnlineResponse, RegisterUseCase.Params>() {

    /**
     * All fields are nullable and reach formPart unchanged; the password and its confirmation are
     * not compared here, so no mismatch check happens before the request.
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
         * Unlike ApplyOnlineServiceItemUseCase, this call passes no application_id,
         * service_item_id or payment_method, so applyOnline receives only the name, service type
         * and credential parts.
         */
        return api.applyOnline(
            service_type = MultipartPartFactory.formPart("service_type", params.serviceType),
            first_name = MultipartPartFactory.formPart("first_name", params.firstName),
            last_name = MultipartPartFactory.formPart("last_name", params.lastName),
            username = MultipartPartFactory.formPart("username", params.username),
            password = MultipartPartFactory.formPart("password", params.password),
            password_confirmation = MultipartPartFactory.formPart("password_confirmation", params.passwordConfirmation)
        )
    }
}
