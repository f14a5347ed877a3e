/*
 * Fetches the Wi-Fi settings for one account from the API, passing only the account id from
 * GetWifiSettingsParams, and returns the DTO unchanged.
 */
package app.request

import app.api.IdmApiService
import app.core.AppSchedulers
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.WifiSettingsDTO
import javax.inject.Inject

class GetWifiSettingsUseCase @Inject constructor(
  private val api: IdmApiService,
  private val session: SessionManager,
  schedulers: AppSchedulers,
) : SuspendUseCase<WifiSettingsDTO, GetWifiSettingsUseCase.GetWifiSettingsParams>() {

    class GetWifiSettingsParams(val accountId: String)

    /**
     * Each run calls getWifiSettings once and keeps no result between calls, so repeated calls
     * always reach the API.
     */
    override suspend fun performAction(params: GetWifiSettingsParams): WifiSettingsDTO {
        return api.getWifiSettings(accountId = params.accountId)
    }
}
