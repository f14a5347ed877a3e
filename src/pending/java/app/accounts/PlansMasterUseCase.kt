package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.PlansMasterDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.session.SessionManager
import app.usecase.SuspendUseCase

class PlansMasterUseCase(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<PlansMasterDTO, PlansMasterUseCase.PlansMasterParams>() {

    class PlansMasterParams(
        val accountId: String,
        val subscriptionId: String,
        val position: Int
    )

    /**
     * getPlans takes the subscription id first and the account id second, the reverse of the order
     * in the params.
     */
    override suspend fun performAction(params: PlansMasterParams): PlansMasterDTO {
        return api.getPlans(params.subscriptionId, params.accountId, params.position)
    }
}
