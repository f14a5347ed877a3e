package h3

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.ContactUsSupportTypeDTO
import javax.inject.Inject

/**
 * The support types a contact-us message can be sent under.
 */
class GetContactUsSupportTypesUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<ContactUsSupportTypeDTO>, Unit>() {

    /**
     * Fetched from the API on each call. Nothing is kept between calls.
     */
    override suspend fun performAction(params: Unit): List<ContactUsSupportTypeDTO> =
        api.getSupportTypes()
}
