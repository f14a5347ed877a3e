package com.selnenia.idm.data.api.dto

import w9.a_2
import w9.c_2

/**
 * Service history entry with nullable fields named by the JSON keys in the c_2 annotations. Unlike
 * ServiceDTO it is not Parcelable.
 */
data class ServiceHistoryDTO(
    @c_2("action")
    @a_2
    var action: String?,
    @c_2("balance")
    @a_2
    var balance: Int?,
    @c_2("fullSerial")
    @a_2
    var fullSerial: String?,
    @c_2("plan")
    @a_2
    var plan: String?,
    @c_2("points")
    @a_2
    var points: Int?,
    @c_2("priceForeign")
    @a_2
    var priceForeign: Double?,
    @c_2("priceLocal")
    @a_2
    var priceLocal: Int?,
    @c_2("priceLabel")
    @a_2
    var priceLabel: String?,
    @c_2("refilldate")
    @a_2
    var refilldate: String?,
    @c_2("thumbnailURL")
    @a_2
    var thumbnailURL: String?,
    @c_2("currency")
    @a_2
    var currency: String?,
    @c_2("displayInfo")
    @a_2
    var displayInfo: String?
)
