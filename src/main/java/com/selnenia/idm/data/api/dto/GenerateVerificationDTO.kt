package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The id that user/profile/delete must send back as "verification_id".
 */
data class GenerateVerificationDTO(
    @Expose
    @SerializedName("verification_id")
    var verificationId: String? = null,
)
