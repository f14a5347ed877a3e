package app.accounts

import app.api.IdmApiService
import app.core.AppSchedulers
import com.selnenia.idm.data.api.dto.ConsumptionDTO
import app.session.SessionManager
import app.usecase.SuspendUseCase

class MonthlyConsumptionUseCase(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<ConsumptionDTO, MonthlyConsumptionUseCase.MonthlyConsumptionParams>() {

    class MonthlyConsumptionParams(
        val accountId: String,
        val month: String,
        val subscriptionId: String?
    )

    /**
     * A null subscriptionId is passed through, leaving the query unfiltered by subscription.
     */
    override suspend fun performAction(params: MonthlyConsumptionParams): ConsumptionDTO {
        return api.getConsumption(params.accountId, params.month, params.subscriptionId)
    }
}
