package app.request

import app.api.IdmApiService
import app.core.AppSchedulers
import app.phone.PhoneNumberValidator
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.TicketsDataDTO

/**
 * Loads the support history for one account; the validator and schedulers are unused here.
 */
class GetTicketsDataUseCase(
  private val api: IdmApiService,
  private val repo: PhoneNumberValidator,
  schedulers: AppSchedulers,
) :
    SuspendUseCase<TicketsDataDTO, GetTicketsDataUseCase.GetTicketsDataParams>() {

    /**
     * accountId is sent as the request id.
     */
    class GetTicketsDataParams(val accountId: String)

    override suspend fun performAction(params: GetTicketsDataParams): TicketsDataDTO {
        return api.getSupportHistory(id = params.accountId)
    }
}
