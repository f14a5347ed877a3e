/*
 * Cancels a support service for an account by passing the five fields of CancelServiceParams to
 * the API's cancelSupportService call and returning its ResponseDTO as received.
 */
package app.request

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.ResponseDTO
import javax.inject.Inject

class CancelServiceUseCase @Inject constructor(private val api: IdmApiService) :
    SuspendUseCase<ResponseDTO, CancelServiceUseCase.CancelServiceParams>() {

    /**
     * Each field maps one-to-one onto the API argument of the same name, with no checks or changes
     * here, so any validation must happen before this use case runs.
     */
    override suspend fun performAction(params: CancelServiceParams): ResponseDTO {
        return api.cancelSupportService(
            accountId = params.accountId,
            cancelServiceDate = params.cancelServiceDate,
            note = params.note,
            reason = params.reason,
            password = params.password
        )
    }

    class CancelServiceParams(
        val accountId: String,
        val cancelServiceDate: String,
        val note: String,
        val reason: String,
        val password: String
    )
}
