package r3

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.CredentialKeysDTO
import javax.inject.Inject

/**
 * Per service type, the credential fields that identify one of its accounts, with the hint to show.
 */
class GetCredentialKeysUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<CredentialKeysDTO>, Unit>() {

    /**
     * Passes the server's list through unchanged; the call takes no input, hence Unit params.
     */
    override suspend fun performAction(params: Unit): List<CredentialKeysDTO> {
        return api.getCredentialKeys()
    }
}
