/*
 * Carries app settings read from JSON: a version string and a force-update flag for each platform,
 * plus a title and text.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin adds a no-argument constructor and absent keys stay
 * null; the force-update flags are Int, not Boolean.
 */
data class AppSettingsDTO(
        @SerializedName("android_version")
        @Expose
        var androidVersion: String? = null,

        @SerializedName("force_update_android")
        @Expose
        var forceUpdateAndroid: Int? = null,

        @SerializedName("force_update_ios")
        @Expose
        var forceUpdateIos: Int? = null,

        @SerializedName("ios_version")
        @Expose
        var iosVersion: String? = null,

        @SerializedName("text")
        @Expose
        var text: String? = null,

        @SerializedName("title")
        @Expose
        var title: String? = null
)
