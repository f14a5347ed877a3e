package usecase

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.GovernorateDTO
import javax.inject.Inject

/**
 * The governorates, with their cazas and cities (the resellers/governorates call).
 */
class GetGovernoratesUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<GovernorateDTO>, Unit>() {

    /**
     * Returns the nested list as sent: governorates, each holding its cazas and cities.
     */
    override suspend fun performAction(params: Unit): List<GovernorateDTO> = api.getGovernorates()
}
