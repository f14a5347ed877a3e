/*
 * Switches an account to another plan by forwarding the account id and plan id to changePlan, and
 * returns the server's ResponseDTO.
 */
package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class AccountPlanUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<ResponseDTO, AccountPlanUseCase.AccountPlanParams>() {

    /**
     * Both ids are plain strings with no checks, so an empty planId is sent as it is.
     */
    class AccountPlanParams(
        val accountId: String,
        val planId: String
    )

    override suspend fun performAction(params: AccountPlanParams): ResponseDTO {
        /**
         * The argument order matters: changePlan takes the account id first and the plan id
         * second.
         */
        return api.changePlan(params.accountId, params.planId)
    }
}
