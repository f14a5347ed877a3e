/*
 * Fetches the terms-and-conditions content as a FixedSectionsDTO in one API call taking no
 * arguments and returns it as received.
 */
package usecase

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.FixedSectionsDTO
import javax.inject.Inject

/**
 * The terms of use (the terms-and-conditions call).
 */
class GetTermsAndConditionsUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<FixedSectionsDTO, Unit>() {

    override suspend fun performAction(params: Unit): FixedSectionsDTO = api.getTermsAndConditions()
}
