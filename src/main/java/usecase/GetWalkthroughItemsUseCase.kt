package usecase

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.WalkThroughDTO
import javax.inject.Inject

/**
 * The banners of the home screen (the banners call).
 */
class GetWalkthroughItemsUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<WalkThroughDTO>, Int>() {

    /**
     * Returns the home-screen banners as the server lists them, in its order.
     */
    override suspend fun performAction(params: Int): List<WalkThroughDTO> = api.getBanners()
}
