package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.usecase.SuspendUseCase
import app.session.SessionManager
import javax.inject.Inject

class ConfirmSubscriptionUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<ResponseDTO, ConfirmSubscriptionUseCase.ConfirmSubscriptionParams>() {
    /**
     * All identifiers are plain strings and are not checked here before the call.
     */
    class ConfirmSubscriptionParams(
        val accountId: String,
        val subscriptionId: String,
        val token: String?,
        val pin: String
    )

    override suspend fun performAction(params: ConfirmSubscriptionParams): ResponseDTO {
        /**
         * Named arguments keep the four strings from being swapped by position; the token is the plan
         * id, sent empty when null, while pin is always required.
         */
        return api.pinRenew(
            accountId = params.accountId,
            subscriptionId = params.subscriptionId,
            planId = params.token.orEmpty(),
            pin = params.pin
        )
    }
}
