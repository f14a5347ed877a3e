package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to auth/send-otp; the app shows only its message, which may be null.
 */
data class LoginDTO(
    @Expose
    @SerializedName("message")
    var message: String? = null,
)
