package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A reseller from resellers/nearest or resellers/cities/{cityId}. distance (km) is present only
 * when the request gave a position.
 */
data class NearestResellerDTO(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("address")
    @Expose
    var address: String? = null,
    @SerializedName("phone")
    @Expose
    var phone: String? = null,
    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null,
    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null,
    @SerializedName("city_id")
    @Expose
    var cityId: Int? = null,
    @SerializedName("distance")
    @Expose
    var distance: Double? = null,
)
