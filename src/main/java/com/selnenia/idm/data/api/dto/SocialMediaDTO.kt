/*
 * Gson-mapped social media entry with an icon, a link and a title, all mutable nullable strings.
 */
package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SocialMediaDTO(
    @SerializedName("icon")
    @Expose
    var icon: String?,
    @SerializedName("link")
    @Expose
    var link: String?,
    @SerializedName("title")
    @Expose
    var title: String?
)
