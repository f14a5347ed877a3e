package com.selnenia.idm.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import w9.a_2
import w9.c_2

/**
 * Keys here are capitalised, "Key" and "Value", unlike the lowercase keys in
 * AccountSimpleDetailDTO.
 */
@Parcelize
class AccountDetail(
        @c_2("Key") @a_2
        val key: String?,

        @c_2("Value") @a_2
        val value: String?
): Parcelable
