package r3

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.ResponseDTO
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * Asks the server to send an account's credentials; the caller builds the JSON body from the
 * service type's credential fields.
 */
class ForgotPasswordUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<ResponseDTO, RequestBody>() {

    override suspend fun performAction(params: RequestBody): ResponseDTO {
        // The body is sent exactly as the caller built it. No fields are checked or added here.
        return api.submitCredentials(params)
    }
}
