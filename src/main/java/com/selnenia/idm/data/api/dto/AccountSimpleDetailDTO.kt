/*
 * A key/value pair from lowercase JSON keys; both fields are private, so only this class can read
 * them.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountSimpleDetailDTO(
    @SerializedName("key")
    @Expose
    private val key: String,

    @SerializedName("value")
    @Expose
    private val value: String
)
