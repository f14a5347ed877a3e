package usecase

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.NearestResellerDTO
import javax.inject.Inject

/**
 * The resellers of a city, with their distance from the position when one is given (the
 * resellers/cities/{cityId} call).
 */
class GetNearbyLocationsByCityUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<NearestResellerDTO>, GetNearbyLocationsByCityUseCase.Params>() {

    override suspend fun performAction(params: Params): List<NearestResellerDTO> =
        api.getCityResellers(params.cityId, params.latitude, params.longitude)

    /**
     * Params declares longitude before latitude, but the call takes latitude first. Build Params
     * with named arguments so the two are not swapped.
     */
    data class Params(val cityId: String, val longitude: String, val latitude: String)
}
