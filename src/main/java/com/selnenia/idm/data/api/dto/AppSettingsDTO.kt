package com.selnenia.idm.data.api.dto

import w9.a_2
import w9.c_2

/**
 * Every field defaults to null, so an empty payload still gives a usable instance; the
 * force-update flags are integers, not booleans.
 */
data class AppSettingsDTO(
        @c_2("android_version")
        @a_2
        var androidVersion: String? = null,

        @c_2("force_update_android")
        @a_2
        var forceUpdateAndroid: Int? = null,

        @c_2("force_update_ios")
        @a_2
        var forceUpdateIos: Int? = null,

        @c_2("ios_version")
        @a_2
        var iosVersion: String? = null,

        @c_2("text")
        @a_2
        var text: String? = null,

        @c_2("title")
        @a_2
        var title: String? = null
)
