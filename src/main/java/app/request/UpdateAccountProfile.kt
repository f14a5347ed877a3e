/*
 * Suspend use case whose execute sends an account id and a person's names, phone numbers and email
 * to the API's referFriend call and returns its ResponseDTO.
 */
package app.request

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.ResponseDTO
import javax.inject.Inject

class UpdateAccountProfile @Inject constructor(
    private val api: IdmApiService
): SuspendUseCase<ResponseDTO, UpdateAccountProfile.Params>() {
    override suspend fun execute(parameters: Params): ResponseDTO {
        // Calls referFriend, not a profile update endpoint; the named arguments map each Params
        // field to its API parameter.
        return api.referFriend(
            accountId = parameters.accountId,
            firstName = parameters.firstName,
            lastName = parameters.lastName,
            telephoneNumber = parameters.telephoneNumber,
            mobileNumber = parameters.mobileNumber,
            email = parameters.email
        )
    }
    /**
     * All six fields are non-null Strings and go to the API as given, with no check or formatting;
     * telephoneNumber and mobileNumber stay separate arguments.
     */
    class Params(
        val accountId: String,
        val firstName: String,
        val lastName: String,
        val telephoneNumber: String,
        val mobileNumber: String,
        val email: String
    )
}
