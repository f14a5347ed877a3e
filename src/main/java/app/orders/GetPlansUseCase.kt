package app.orders

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.PlansMasterDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.usecase.SuspendUseCase
import app.session.SessionManager
import javax.inject.Inject

/**
 * Fetches the plans for a product type, optionally narrowed by plan code and plan name.
 */
class GetPlansUseCase @Inject constructor(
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
         * A null filter is sent as an empty string, which the server reads as no filter, e.g. planCode
         * null goes as username "".
         */
        return api.getApplyOnlinePlans(
            productType = params.productType,
            username = params.planCode.orEmpty(),
            landline = params.planName.orEmpty()
        )
    }
}
