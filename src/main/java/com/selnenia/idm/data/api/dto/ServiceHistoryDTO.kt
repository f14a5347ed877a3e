package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Service history entry with nullable fields named by the JSON keys in the SerializedName annotations. Unlike
 * ServiceDTO it is not Parcelable.
 */
data class ServiceHistoryDTO(
    @SerializedName("action")
    @Expose
    var action: String?,
    @SerializedName("balance")
    @Expose
    var balance: Int?,
    @SerializedName("fullSerial")
    @Expose
    var fullSerial: String?,
    @SerializedName("plan")
    @Expose
    var plan: String?,
    @SerializedName("points")
    @Expose
    var points: Int?,
    @SerializedName("priceForeign")
    @Expose
    var priceForeign: Double?,
    @SerializedName("priceLocal")
    @Expose
    var priceLocal: Int?,
    @SerializedName("priceLabel")
    @Expose
    var priceLabel: String?,
    @SerializedName("refilldate")
    @Expose
    var refilldate: String?,
    @SerializedName("thumbnailURL")
    @Expose
    var thumbnailURL: String?,
    @SerializedName("currency")
    @Expose
    var currency: String?,
    @SerializedName("displayInfo")
    @Expose
    var displayInfo: String?
)
