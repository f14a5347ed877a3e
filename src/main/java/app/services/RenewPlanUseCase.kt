package app.services

import app.accounts.RenewPlanUseCase2
import app.api.IdmApiService
import app.core.AppSchedulers
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.selnenia.idm.data.api.dto.ServiceItemDTO
import javax.inject.Inject

/**
 * Use case responsible for renewing a plan
 */
class RenewPlanUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<RenewPlanResponseDTO, RenewPlanUseCase.RenewPlanParams>() {

    /**
     * Renews the given service items with both request flags set to false. The request type is
     * shared with RenewPlanUseCase2.
     */
    override suspend fun performAction(params: RenewPlanParams): RenewPlanResponseDTO =
        api.renewAccount(params.accountId, RenewPlanUseCase2.RenewPlanRequest(params.serviceItemIds, false, false))

    class RenewPlanParams(internal val accountId: String, internal val serviceItemIds: List<ServiceItemDTO>)
}
