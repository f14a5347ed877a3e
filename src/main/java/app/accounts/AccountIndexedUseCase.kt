/*
 * Sends an account's economy-mode index to updateEconomyMode and hands back the server's
 * ResponseDTO as the use case result.
 */
package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class AccountIndexedUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<ResponseDTO, AccountIndexedUseCase.AccountIndexParams>() {

    /**
     * No range check is made on index, so any Int value reaches updateEconomyMode.
     */
    class AccountIndexParams(
        val accountId: String,
        val index: Int
    )

    override suspend fun performAction(params: AccountIndexParams): ResponseDTO {
        /**
         * Exceptions from the call are not caught, so they leave performAction unchanged.
         */
        return api.updateEconomyMode(params.accountId, params.index)
    }
}
