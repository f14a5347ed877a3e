/*
 * Suspend use case that sends one account id to the API's removeBundle call and hands back the
 * ResponseDTO it returns, with no change.
 */
package app.request

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import javax.inject.Inject

class GetAccountStatus @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ResponseDTO, GetAccountStatus.Params>() {

    /**
     * No checks are made on accountId, and nothing here catches an error thrown by the API call.
     */
    override suspend fun execute(parameters: Params): ResponseDTO {
        return api.removeBundle(parameters.accountId)
    }

    class Params(
        val accountId: String
    )
}
