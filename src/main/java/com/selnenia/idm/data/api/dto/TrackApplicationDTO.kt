/*
 * Gson model of one entry with a name, an order number and a currentStage flag, each null when its
 * key is absent.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrackApplicationDTO(
        @Expose
        @SerializedName("currentStage")
 val currentStage: Boolean?, @Expose
        @SerializedName("name")
 val name: String?, @Expose
        @SerializedName("order")
 val order: Int?)
