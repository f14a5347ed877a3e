/*
 * Sends an online application to applyOnline with service type, first and last name, account name
 * and landline, each wrapped as its own multipart form part by MultipartPartFactory.formPart, and
 * returns the server's ApplyOnlineResponse.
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

class ApplyOnlineAccountUseCase @Inject constructor(
    private val api: IdmApiService, private val session: SessionManager,
    private val analytics: AnalyticsHandler, private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ApplyOnlineResponse, ApplyOnlineAccountUseCase.Params>() {

    /**
     * Params is a plain class with no generated equals or copy, and every field may be null, so
     * each value is handed to formPart as it is.
     */
    class Params(
        val serviceType: String?,
        val firstName: String?,
        val lastName: String?,
        val accountName: String?,
        val landline: String?
    )

    override suspend fun execute(params: Params): ApplyOnlineResponse {
        /**
         * Each part takes the same name as the API argument it fills, e.g. firstName goes out as
         * part "first_name".
         */
        return api.applyOnline(
            service_type = MultipartPartFactory.formPart("service_type", params.serviceType),
            first_name = MultipartPartFactory.formPart("first_name", params.firstName),
            last_name = MultipartPartFactory.formPart("last_name", params.lastName),
            account_name = MultipartPartFactory.formPart("account_name", params.accountName),
            landline = MultipartPartFactory.formPart("landline", params.landline)
        )
    }
}
