package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One TV package on a set-top box (see [Stb.packages]).
 */
data class Package(
    @SerializedName("accountType")
    @Expose
    var accountType: Int?,
    @SerializedName("name")
    @Expose
    var name: String?
)
