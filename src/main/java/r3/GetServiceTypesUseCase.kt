package r3

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.ServiceTypeDTO
import javax.inject.Inject

/**
 * The provider's service types (DSL, 4G, ...), each as an id and a name.
 */
class GetServiceTypesUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<ServiceTypeDTO>, Unit>() {

    /**
     * Returns the service types as the server sends them; no input, so params is Unit.
     */
    override suspend fun performAction(params: Unit): List<ServiceTypeDTO> {
        return api.getServiceTypes()
    }
}
