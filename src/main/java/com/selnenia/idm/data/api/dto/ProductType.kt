/*
 * Describes one product type read from JSON: its description, id, image, name and URL as strings,
 * plus redirectToBrowser. Because redirectToBrowser is a nullable Boolean that defaults to null,
 * null, true and false are three separate states.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductType(
    @Expose
    @SerializedName("productTypeDescr")
    var productTypeDescr: String? = null,
    @Expose
    @SerializedName("productTypeId")
    var productTypeId: String? = null,
    @Expose
    @SerializedName("productTypeImage")
    var productTypeImage: String? = null,
    @Expose
    @SerializedName("productTypeName")
    var productTypeName: String? = null,
    @Expose
    @SerializedName("productTypeURL")
    var productTypeURL: String? = null,
    @Expose
    @SerializedName("redirectToBrowser")
    var redirectToBrowser: Boolean? = null,
)
