package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One tab of the main screen as the tabs call returns it.
 */
data class MainTabDTO(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("key")
    @Expose
    var key: String? = null,
    @SerializedName("icon")
    @Expose
    var icon: String? = null,
)
