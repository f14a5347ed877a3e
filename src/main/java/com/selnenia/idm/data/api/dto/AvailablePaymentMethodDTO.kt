package com.selnenia.idm.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import w9.a_2
import w9.c_2

/**
 * Each key maps to a list of FormAction entries; the list and its items may be null.
 */
@Parcelize
class AvailablePaymentMethodDTO(
        @c_2("key")
        @a_2
        val key: String?,
        @c_2("value")
        @a_2
        val value: List<FormAction?>?
) : Parcelable
