/*
 * Parcelable pair of a key and a list of FormAction entries; the list, and each entry in it, may
 * be null.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Parcelize
class AvailablePaymentMethodDTO(
        @SerializedName("key")
        @Expose
        val key: String?,
        @SerializedName("value")
        @Expose
        val value: List<FormAction?>?
) : Parcelable
