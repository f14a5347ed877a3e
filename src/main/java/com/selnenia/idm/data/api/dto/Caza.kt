package com.selnenia.idm.data.api.dto

import w9.a_2
import w9.c_2

/**
 * The name and its cities list may each be absent and then stay null.
 */
data class Caza(
        @c_2("cities")
        @a_2
        var cities: List<City>? = null,

        @c_2("name")
        @a_2
        var name: String? = null
)
