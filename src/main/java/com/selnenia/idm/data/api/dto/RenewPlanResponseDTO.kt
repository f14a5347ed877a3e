/*
 * Carries the message and url strings returned for a plan renewal, each null by default.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RenewPlanResponseDTO(
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("url")
    var url: String? = null,
)
