/*
 * Loads the plans offered for an account's subscription through getPlans and returns the
 * PlansMasterDTO as received. The params carry the account, the subscription and a position value.
 */
package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.PlansMasterDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class PlansMasterUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<PlansMasterDTO, PlansMasterUseCase.PlansMasterParams>() {

    /**
     * position reaches getPlans as the third argument with no check, so any Int is sent.
     */
    class PlansMasterParams(
        val accountId: String,
        val subscriptionId: String,
        val position: Int
    )

    /**
     * getPlans takes the account id, the subscription id and the is_refill code, in the order of
     * the params.
     */
    override suspend fun performAction(params: PlansMasterParams): PlansMasterDTO {
        /**
         * No mapping is done, so the caller reads the plans straight from the returned DTO.
         */
        return api.getPlans(params.accountId, params.subscriptionId, params.position)
    }
}
