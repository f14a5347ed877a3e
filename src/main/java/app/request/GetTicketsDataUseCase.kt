/*
 * Loads the support history for one account and returns it as TicketsDataDTO; the account id in
 * GetTicketsDataParams is the only input.
 */
package app.request

import app.api.IdmApiService
import app.core.AppSchedulers
import app.phone.PhoneNumberValidator
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.TicketsDataDTO
import javax.inject.Inject

class GetTicketsDataUseCase @Inject constructor(
  private val api: IdmApiService,
  private val repo: PhoneNumberValidator,
  schedulers: AppSchedulers,
) :
    SuspendUseCase<TicketsDataDTO, GetTicketsDataUseCase.GetTicketsDataParams>() {

    class GetTicketsDataParams(val accountId: String)

    /**
     * The result comes straight from getSupportHistory, with no mapping or filtering applied here.
     */
    override suspend fun performAction(params: GetTicketsDataParams): TicketsDataDTO {
        return api.getSupportHistory(accountId = params.accountId)
    }
}
