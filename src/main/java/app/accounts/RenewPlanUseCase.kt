/*
 * Places a postpaid order for a plan. The service id from the params is wrapped in a JSON body
 * under plan_id and posted with the account id to postpaidOrder, which yields a
 * RenewPlanResponseDTO.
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

class RenewPlanUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<RenewPlanResponseDTO, RenewPlanUseCase.RenewPlanParams>() {

    /**
     * serviceId ends up in the plan_id field of the request body.
     */
    class RenewPlanParams(
        val accountId: String,
        val serviceId: String
    )

    override suspend fun performAction(params: RenewPlanParams): RenewPlanResponseDTO {
        return api.postpaidOrder(params.accountId, PlanIdBody(params.serviceId))
    }

    class PlanIdBody (
        @SerializedName("plan_id")
        @Expose
        val planId: String
    )
}
