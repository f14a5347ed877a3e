/*
 * Fetches an account's consumption through the API as a suspending use case that returns
 * ConsumptionDTO and takes a params object holding only the account id.
 */
package app.accounts

import app.api.IdmApiService
import app.core.AppSchedulers
import com.selnenia.idm.data.api.dto.ConsumptionDTO
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class AccountConsumptionUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<ConsumptionDTO, AccountConsumptionUseCase.AccountConsumptionParams>() {

    /**
     * Carries the single input that performAction needs.
     */
    class AccountConsumptionParams(
        val accountId: String
    )

    /**
     * Passing an empty month and day asks getConsumption for the unfiltered consumption of the
     * account.
     */
    override suspend fun performAction(params: AccountConsumptionParams): ConsumptionDTO {
        return api.getConsumption(params.accountId, "", "")
    }
}
