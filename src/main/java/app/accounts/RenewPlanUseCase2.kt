/*
 * Sends a plan renewal for one account. The caller's params are copied into a RenewPlanRequest
 * body, which is passed with the account id to the API's renewAccount, and the resulting
 * RenewPlanResponseDTO is returned unchanged.
 */
package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.selnenia.idm.data.api.dto.ServiceItemDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.usecase.SuspendUseCase
import app.session.SessionManager
import javax.inject.Inject

class RenewPlanUseCase2 @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<RenewPlanResponseDTO, RenewPlanUseCase2.RenewPlanParams>() {

    /**
     * services may be null; it is passed through as is rather than replaced with an empty list.
     */
    class RenewPlanParams(
        val accountId: String,
        val services: List<ServiceItemDTO>?,
        val keepCurrentPlan: Boolean,
        val addCredits: Boolean
    )

    override suspend fun performAction(params: RenewPlanParams): RenewPlanResponseDTO {
        return api.renewAccount(
            params.accountId,
            RenewPlanRequest(
                params.services,
                params.keepCurrentPlan,
                params.addCredits
            )
        )
    }

    class RenewPlanRequest(
        @Expose
        @SerializedName(value = "services_items")
        private val services: List<ServiceItemDTO>?,
        @Expose
        @SerializedName(value = "keep_current_plan")
        private val keepCurrentPlan: Boolean,

        @Expose
        @SerializedName(value = "add_credits")
        private val addCredits: Boolean
    )

}
