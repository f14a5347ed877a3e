/*
 * Sends an online application that carries an application id, service type, names, service item
 * id, username, password with its confirmation and an optional payment method. Each value goes to
 * applyOnline as a separate form part, and the call returns the ApplyOnlineResponse.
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

class ApplyOnlineServiceItemUseCase @Inject constructor(
    private val api: IdmApiService, private val session: SessionManager,
    private val analytics: AnalyticsHandler, private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ApplyOnlineResponse, ApplyOnlineServiceItemUseCase.Params>() {

    /**
     * paymentMethod is the only field that is not a String, so it is the only one turned into text
     * before it becomes a part.
     */
    class Params(
        val applicationId: String?,
        val serviceType: String?,
        val firstName: String?,
        val lastName: String?,
        val serviceItemId: String?,
        val username: String?,
        val password: String?,
        val passwordConfirmation: String?,
        val paymentMethod: Int?
    )

    override suspend fun execute(params: Params): ApplyOnlineResponse {
        /**
         * For payment_method the null check happens here: null passes null to applyOnline in place
         * of a part, while 3 becomes a part with the value "3". The password and its confirmation
         * are both sent as given and are not compared before the request.
         */
        return api.applyOnline(
            application_id = MultipartPartFactory.formPart("application_id", params.applicationId),
            service_type = MultipartPartFactory.formPart("service_type", params.serviceType),
            first_name = MultipartPartFactory.formPart("first_name", params.firstName),
            last_name = MultipartPartFactory.formPart("last_name", params.lastName),
            service_item_id = MultipartPartFactory.formPart("service_item_id", params.serviceItemId),
            payment_method = if (params.paymentMethod != null) MultipartPartFactory.formPart("payment_method", params.paymentMethod.toString()) else null,
            username = MultipartPartFactory.formPart("username", params.username),
            password = MultipartPartFactory.formPart("password", params.password),
            password_confirmation = MultipartPartFactory.formPart("password_confirmation", params.passwordConfirmation)
        )
    }
}
