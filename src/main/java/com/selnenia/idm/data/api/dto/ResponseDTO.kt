/*
 * Wraps a single optional message string from a JSON response.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseDTO(
    @Expose
    @SerializedName("message")
    var message: String? = null,
)
