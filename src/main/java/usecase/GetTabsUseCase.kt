package usecase

import app.api.IdmApiService
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.MainTabDTO
import javax.inject.Inject

/**
 * The tabs of the main screen (the tabs call).
 */
class GetTabsUseCase @Inject constructor(
    private val api: IdmApiService
) : SuspendUseCase<List<MainTabDTO>, Unit>() {

    /**
     * Returns the tabs in the server's order; no input, hence Unit params.
     */
    override suspend fun performAction(params: Unit): List<MainTabDTO> = api.getMainTabs()
}
