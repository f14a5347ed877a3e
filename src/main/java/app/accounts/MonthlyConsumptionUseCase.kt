/*
 * Requests an account's consumption for one month, optionally narrowed by a subscription id,
 * through getConsumption, and returns the ConsumptionDTO as received.
 */
package app.accounts

import app.api.IdmApiService
import app.core.AppSchedulers
import com.selnenia.idm.data.api.dto.ConsumptionDTO
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class MonthlyConsumptionUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<ConsumptionDTO, MonthlyConsumptionUseCase.MonthlyConsumptionParams>() {

    /**
     * month is forwarded as given, with no parsing or format check here.
     */
    class MonthlyConsumptionParams(
        val accountId: String,
        val month: String,
        val subscriptionId: String?
    )

    /**
     * A null subscriptionId is sent as an empty day, leaving the month's consumption unfiltered.
     */
    override suspend fun performAction(params: MonthlyConsumptionParams): ConsumptionDTO {
        /**
         * Subscription id "42" is sent as "42". A month of "" together with a null id would
         * produce the same call that AccountConsumptionUseCase makes.
         */
        return api.getConsumption(params.accountId, params.month, params.subscriptionId.orEmpty())
    }
}
