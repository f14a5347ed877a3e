/*
 * A Parcelable key/value pair filled from the capitalised JSON keys Key and Value; either may be
 * null.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Parcelize
class AccountDetail(
        @SerializedName("Key") @Expose
        val key: String?,

        @SerializedName("Value") @Expose
        val value: String?
): Parcelable
