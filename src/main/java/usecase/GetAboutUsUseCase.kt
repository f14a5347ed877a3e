/*
 * Fetches the about-us content as a FixedSectionsDTO in one API call with no arguments and returns
 * it unchanged.
 */
package usecase

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.FixedSectionsDTO
import javax.inject.Inject

/**
 * The about-us page (the about-us call).
 */
class GetAboutUsUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<FixedSectionsDTO, Unit>() {

    override suspend fun performAction(params: Unit): FixedSectionsDTO = api.getAboutUs()
}
