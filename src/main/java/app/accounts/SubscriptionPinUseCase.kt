/*
 * Refills a subscription with a PIN. The account id, subscription id and pin go in that order to
 * pinRefill, and its ResponseDTO becomes the result.
 */
package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class SubscriptionPinUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<ResponseDTO, SubscriptionPinUseCase.SubscriptionPinParams>() {

    /**
     * pin is a String, so leading zeros survive, and it is passed with no check on length or
     * content.
     */
    class SubscriptionPinParams(
        val accountId: String,
        val subscriptionId: String,
        val pin: String
    )

    override suspend fun performAction(params: SubscriptionPinParams): ResponseDTO {
        /**
         * Any failure from pinRefill is not caught and propagates to the caller.
         */
        return api.pinRefill(params.accountId, params.subscriptionId, params.pin)
    }
}
