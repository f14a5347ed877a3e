/*
 * Changes an account's Wi-Fi settings through the API: execute takes the id, name and password
 * from Params, wraps the last two in a WifiBody and returns the API's ResponseDTO.
 */
package app.request

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

class SetWifiSettings @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<ResponseDTO, SetWifiSettings.Params>() {
    override suspend fun execute(parameters: Params): ResponseDTO {
        // The account id is passed as its own argument, while the SSID and password travel
        // together in the body object.
        return api.changeWifiSettings(
            accountId = parameters.accountId,
            body = WifiBody(
                ssid = parameters.wifiSSID,
                password = parameters.wifiPassword
            )
        )
    }
    class Params(
        val accountId: String,
        val wifiSSID: String,
        val wifiPassword: String
    )
    class WifiBody(
        @Expose @SerializedName("ssid") val ssid: String?,
        @Expose @SerializedName("wifi_password") val password: String
    )
}
