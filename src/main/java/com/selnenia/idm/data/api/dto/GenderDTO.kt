package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One gender choice; the id is what the profile calls send as "gender_id".
 */
data class GenderDTO(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
)
