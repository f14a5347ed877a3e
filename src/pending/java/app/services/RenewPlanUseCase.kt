package app.services

import app.accounts.RenewAccountUseCase
import app.api.ApiService
import app.core.AppSchedulers
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.selnenia.idm.data.api.dto.ServiceItemDTO

/**
 * Use case responsible for renewing a plan
 */
class RenewPlanUseCase(
    private val api: ApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<RenewPlanResponseDTO, RenewPlanUseCase.RenewPlanParams>() {

    /**
     * Renews the given service items with both request flags set to false. The request type is
     * shared with RenewAccountUseCase.
     */
    override suspend fun performAction(params: RenewPlanParams): RenewPlanResponseDTO =
        api.renewAccount(params.accountId, RenewAccountUseCase.RenewRequest(params.serviceItemIds, false, false))

    class RenewPlanParams(internal val accountId: String, internal val serviceItemIds: List<ServiceItemDTO>)
}
