/*
 * Fetches the gender choices for profile forms in a single API call with no arguments and returns
 * the list unchanged.
 */
package f3

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.GenderDTO
import javax.inject.Inject

/**
 * The genders a profile may choose from.
 */
class GetGendersUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<GenderDTO>, Unit>() {

    override suspend fun performAction(params: Unit): List<GenderDTO> = api.getGenders()
}
