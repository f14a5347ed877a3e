/*
 * Fetches the resellers nearest to a position in one API call, passing the latitude and longitude
 * strings as given.
 */
package usecase

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.NearestResellerDTO
import javax.inject.Inject

/**
 * The resellers nearest to a position (the resellers/nearest call).
 */
class GetNearbyLocationsUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<NearestResellerDTO>, GetNearbyLocationsUseCase.Params>() {

    override suspend fun performAction(params: Params): List<NearestResellerDTO> =
        api.getNearestResellers(params.latitude, params.longitude)

    /**
     * longitude is declared before latitude, the reverse of the API call, so named arguments guard
     * against swapping them.
     */
    data class Params(val longitude: String, val latitude: String)
}
