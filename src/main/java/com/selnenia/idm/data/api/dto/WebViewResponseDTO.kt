package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The page a web view call hands back to open; null when the key is absent.
 */
data class WebViewResponseDTO(
    @Expose
    @SerializedName("url")
    var url: String? = null,
)
