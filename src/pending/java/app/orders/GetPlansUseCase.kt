package app.orders

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.PlansMasterDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.usecase.SuspendUseCase
import app.session.SessionManager

/**
 * Fetches the plans for a product type, optionally narrowed by plan code and plan name.
 */
class GetPlansUseCase(
    private val api: IdmApiService, private val session: SessionManager,
    private val analytics: AnalyticsHandler, private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<PlansMasterDTO, GetPlansUseCase.Params>() {

    class Params(
        val productType: String,
        val planCode: String?,
        val planName: String?,
    )

    override suspend fun execute(params: Params): PlansMasterDTO {
        /**
         * An empty string is turned into null so the filter is left out, e.g. planCode "" becomes
         * specialPlan null. A null input also stays null.
         */
        return api.getApplyOnlinePlans(
            productType = params.productType,
            specialPlan = if (params.planCode != "") params.planCode else null,
            planName = if (params.planName != "") params.planName else null
        )
    }
}
