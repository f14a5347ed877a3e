package com.selnenia.idm.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import w9.a_2
import w9.c_2

/**
 * Both fields are nullable, so a city without an id still builds.
 */
@Parcelize
class City(
    @c_2("id")
    @a_2
    val id: Int?,

    @c_2("name")
    @a_2
    val name: String?
): Parcelable
