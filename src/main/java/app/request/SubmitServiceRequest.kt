/*
 * Files a support ticket by passing all thirteen Params values to the API's createSupportTicket
 * call and returning its ResponseDTO.
 */
package app.request

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.ResponseDTO
import javax.inject.Inject

class SubmitServiceRequest @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<ResponseDTO, SubmitServiceRequest.Params>() {

    override suspend fun execute(parameters: Params): ResponseDTO {
        // The arguments are positional, so their order must match createSupportTicket's parameter
        // order; since twelve of them are Strings, a swap would still compile and send values to
        // the wrong fields.
        return api.createSupportTicket(
            parameters.serviceTypeId,
            parameters.serviceType,
            parameters.problemTypeId,
            parameters.problemType,
            parameters.problemDescription,
            parameters.contactPerson,
            parameters.phone,
            parameters.email,
            parameters.priority,
            parameters.fromDate,
            parameters.toDate,
            parameters.accountId,
            parameters.displayName
        )
    }

    /**
     * The dates are plain strings and priority is an Int; no format or range is checked here.
     */
    class Params(
        val serviceTypeId: String,
        val serviceType: String,
        val problemTypeId: String,
        val problemType: String,
        val problemDescription: String,
        val contactPerson: String,
        val phone: String,
        val email: String,
        val priority: Int,
        val fromDate: String,
        val toDate: String,
        val accountId: String,
        val displayName: String
    )
}
