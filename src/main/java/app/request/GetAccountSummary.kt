/*
 * Suspend use case whose execute passes the account id from Params straight to the API's
 * suspendAccount call and returns its ResponseDTO, with no check or change.
 */
package app.request

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.ResponseDTO
import javax.inject.Inject

class GetAccountSummary @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<ResponseDTO, GetAccountSummary.Params>() {

    override suspend fun execute(parameters: Params): ResponseDTO {
        return api.suspendAccount(parameters.accountId)
    }
    class Params(
        val accountId: String
    )
}
