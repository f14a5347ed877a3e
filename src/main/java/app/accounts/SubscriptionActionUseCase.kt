/*
 * Changes the traffic type of one subscription on an account through changeTrafficType and returns
 * the server's ResponseDTO.
 */
package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class SubscriptionActionUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<ResponseDTO, SubscriptionActionUseCase.SubscriptionParams>() {

    /**
     * Only these two ids are sent, and no other value goes with the request.
     */
    class SubscriptionParams(
        val accountId: String,
        val subscriptionId: String
    )

    override suspend fun performAction(params: SubscriptionParams): ResponseDTO {
        /**
         * Failures from the API call are not caught here, so they propagate out of performAction.
         */
        return api.changeTrafficType(params.accountId, params.subscriptionId)
    }
}
