/*
 * Gson model of a reply carrying a message and a url, either null when absent.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubmitOrderDTO(        @Expose @SerializedName("message") val message: String?,
                                  @Expose @SerializedName("url") val url: String?)
