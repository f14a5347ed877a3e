/*
 * Gson-mapped quantity and service item id, both nullable, taken from the JSON keys quantity and
 * service_item_id.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceItemDTO(
    @SerializedName("quantity")
    @Expose
    val quantity: Int?,
    @SerializedName("service_item_id")
    @Expose
    val serviceItemId: String?
)
