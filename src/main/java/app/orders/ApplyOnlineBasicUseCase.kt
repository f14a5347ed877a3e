/*
 * Sends the shortest online application, with only service type, first name and last name, to
 * applyOnline as separate form parts built by MultipartPartFactory.formPart, and returns the
 * ApplyOnlineResponse.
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

class ApplyOnlineBasicUseCase @Inject constructor(
    private val api: IdmApiService, private val session: SessionManager,
    private val analytics: AnalyticsHandler, private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ApplyOnlineResponse, ApplyOnlineBasicUseCase.Params>() {

    class Params(
        val serviceType: String?,
        val firstName: String?,
        val lastName: String?
    )

    override suspend fun execute(params: Params): ApplyOnlineResponse {
        /**
         * The other applyOnline arguments the sibling use cases fill, such as account_name or
         * username, are left out of this call.
         */
        return api.applyOnline(
            service_type = MultipartPartFactory.formPart("service_type", params.serviceType),
            first_name = MultipartPartFactory.formPart("first_name", params.firstName),
            last_name = MultipartPartFactory.formPart("last_name", params.lastName)
        )
    }
}
