/*
 * Reply to an online application holding its id, a message, a url and a tracking number, each null
 * when the JSON omits it.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApplyOnlineResponse(
    @SerializedName("application_id")
    @Expose
    var applicationId: String? = null,
    @SerializedName("message")
    @Expose
    var message: String? = null,
    @SerializedName("url")
    @Expose
    var url: String? = null,
    @SerializedName("tracking_number")
    @Expose
    var trackingNumber: String? = null
)
