package app.enrollment

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.EnrollAccountDTO
import javax.inject.Inject

/**
 * Adds a service account to the signed-in profile by the account's credentials.
 */
class EnrollAccountUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<EnrollAccountDTO, Enrollment.EnrollRequest>() {

    /**
     * This runs on Dispatchers.Default through SuspendUseCase.execute, and API errors reach the
     * caller uncaught.
     */
    override suspend fun performAction(params: Enrollment.EnrollRequest): EnrollAccountDTO {
        return api.enrollAccount(params)
    }
}
