/*
 * Posts a contact-us message with its support type id to the API and returns the server's
 * response.
 */
package h3

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.ResponseDTO
import javax.inject.Inject

/**
 * Sends the contact-us message under the chosen support type.
 */
class ContactUsUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<ResponseDTO, ContactUsUseCase.Params>() {

    class Params(val supportTypeId: String, val message: String)

    /**
     * Arguments are passed by name, so the field order in Params need not match the API's
     * parameter order.
     */
    override suspend fun performAction(params: Params): ResponseDTO =
        api.contactUs(message = params.message, supportTypeId = params.supportTypeId)
}
