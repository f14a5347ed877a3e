/*
 * Suspend use case that forwards an account id and an integer to the API's updateAutoRefill call
 * and returns its ResponseDTO.
 */
package app.request

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.ResponseDTO
import javax.inject.Inject

class GetTransactionHistory @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<ResponseDTO, GetTransactionHistory.Params>() {

    override suspend fun execute(params: Params): ResponseDTO {
        // The page field is sent as autoRenewMode, so a page of 2 reaches the API as autoRenewMode
        // = 2.
        return api.updateAutoRefill(
            accountId = params.accountId,
            autoRenewMode = params.page
        )
    }

    class Params(
        val accountId: String,
        val page: Int,
    )
}
