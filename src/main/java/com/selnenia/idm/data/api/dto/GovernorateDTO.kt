package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A governorate (mouhafaza) with its districts (caza), each holding its cities.
 */
data class GovernorateDTO(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("mouhafaza_name")
    @Expose
    var mouhafazaName: String? = null,
    @SerializedName("caza")
    @Expose
    var caza: List<Caza?>? = null,
)
