package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to auth/verify-otp: the session token, the user id and the profile. Every field stays
 * null when its key is absent.
 */
data class VerifyLoginDTO(
    @Expose
    @SerializedName("token")
    var token: String? = null,
    @Expose
    @SerializedName("user_id")
    var userId: Int? = null,
    @Expose
    @SerializedName("is_new")
    var isNew: Boolean? = null,
    @Expose
    @SerializedName("verified")
    var verified: Boolean? = null,
    @Expose
    @SerializedName("profile")
    var profile: ProfileDTO? = null,
)
