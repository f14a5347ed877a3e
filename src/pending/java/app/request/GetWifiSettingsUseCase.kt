package app.request

import app.api.IdmApiService
import app.core.AppSchedulers
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.WifiSettingsDTO

/**
 * Fetches the Wi-Fi settings for one account; the scheduler argument is accepted but not stored.
 */
class GetWifiSettingsUseCase(
  private val api: IdmApiService,
  private val session: SessionManager,
  schedulers: AppSchedulers,
) : SuspendUseCase<WifiSettingsDTO, GetWifiSettingsUseCase.GetWifiSettingsParams>() {

    /**
     * accountId is sent as the request id.
     */
    class GetWifiSettingsParams(val accountId: String)

    override suspend fun performAction(params: GetWifiSettingsParams): WifiSettingsDTO {
        return api.getWifiSettings(id = params.accountId)
    }
}
