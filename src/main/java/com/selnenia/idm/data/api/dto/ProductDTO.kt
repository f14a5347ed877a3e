/*
 * Describes a product group read from JSON: its code, id and name as strings, plus the ProductType
 * entries it contains. Every field defaults to null.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductDTO(
    @Expose
    @SerializedName("productGroupCode")
    var productGroupCode: String? = null,
    @Expose
    @SerializedName("productGroupId")
    var productGroupId: String? = null,
    @Expose
    @SerializedName("productGroupName")
    var productGroupName: String? = null,
    @Expose
    @SerializedName("productTypes")
    var productTypes: List<ProductType>? = null,
)
