package app.orders

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ApplyOnlineResponse
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.usecase.SuspendUseCase
import app.session.SessionManager
import util.MultipartPartFactory

/**
 * Apply-online form for an account-based request, adding account name and landline to the basic
 * name fields.
 */
class ApplyOnlineAccountUseCase(
    private val api: IdmApiService, private val session: SessionManager,
    private val analytics: AnalyticsHandler, private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ApplyOnlineResponse, ApplyOnlineAccountUseCase.Params>() {

    class Params(
        val serviceType: String?,
        val firstName: String?,
        val lastName: String?,
        val accountName: String?,
        val landline: String?
    )

    override suspend fun execute(params: Params): ApplyOnlineResponse {
        /**
         * Each field becomes a separately named part, so the part names here must match what the
         * server expects, e.g. "account_name" and "landline".
         */
        return api.applyOnlineParts(
            serviceType = MultipartPartFactory.formPart("service_type", params.serviceType),
            firstName = MultipartPartFactory.formPart("first_name", params.firstName),
            lastName = MultipartPartFactory.formPart("last_name", params.lastName),
            accountName = MultipartPartFactory.formPart("account_name", params.accountName),
            landline = MultipartPartFactory.formPart("landline", params.landline)
        )
    }
}
