/*
 * Sends a plan id for an account through api.unsubscribePlan and returns the server's
 * RenewPlanResponseDTO.
 */
package app.services

import app.api.IdmApiService
import app.core.AppSchedulers
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

/**
 * Use case that submits a plan id for an account
 */
class ChangeServicePlanUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<RenewPlanResponseDTO, ChangeServicePlanUseCase.ChangeServicePlanParams>() {

    /**
     * The params' serviceId becomes the plan id in the request body, while accountId is passed as
     * a separate argument.
     */
    override suspend fun performAction(params: ChangeServicePlanParams): RenewPlanResponseDTO =
        api.unsubscribePlan(params.accountId, ChangePlanRequest(params.serviceId))

    class ChangeServicePlanParams(
        internal val accountId: String,
        internal val serviceId: String
    )

    class ChangePlanRequest(serviceId: String) {

        // Expose and SerializedName make Gson write this field as "plan_id", so the Kotlin name
        // planId never appears in the JSON.
        @Expose
        @SerializedName("plan_id")
        private val planId: String = serviceId
    }
}
