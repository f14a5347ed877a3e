/*
 * A named group of City entries; cities stays null, not empty, when the JSON omits it.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Caza(
        @SerializedName("cities")
        @Expose
        var cities: List<City>? = null,

        @SerializedName("name")
        @Expose
        var name: String? = null
)
