package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The account's Wi-Fi network name and password, with the same JSON keys as the change request.
 */
data class WifiSettingsDTO(
    @Expose
    @SerializedName("ssid")
    var ssid: String? = null,
    @Expose
    @SerializedName("wifi_password")
    var wifiPassword: String? = null,
)
