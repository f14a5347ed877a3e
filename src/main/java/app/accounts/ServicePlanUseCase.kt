/*
 * Renews credits for an account. The service id is wrapped in a body serialised under the key
 * plan_id and sent with the account id to renewCredits, which yields a RenewPlanResponseDTO.
 */
package app.accounts

import app.api.IdmApiService
import app.core.AppSchedulers
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class ServicePlanUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<RenewPlanResponseDTO, ServicePlanUseCase.ServicePlanParams>() {

    class ServicePlanParams(
        val accountId: String,
        val serviceId: String
    )

    override suspend fun performAction(params: ServicePlanParams): RenewPlanResponseDTO {
        /**
         * The body has the same shape as RenewPlanUseCase's PlanIdBody, so the two use cases
         * differ only in which API call they make.
         */
        return api.renewCredits(params.accountId, ServiceIdBody(params.serviceId))
    }

    /**
     * It is declared separately from PlanIdBody even though it serialises the same way, so
     * changing either key affects only its own request.
     */
    class ServiceIdBody (
        @SerializedName("plan_id")
        @Expose
        val planId: String
    )
}
