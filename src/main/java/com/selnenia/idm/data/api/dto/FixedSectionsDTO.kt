package com.selnenia.idm.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Content of a fixed section (about us, privacy policy, terms, abuse awareness, refer a friend).
 * text and description hold HTML; refer-friend uses description and image_url.
 */
data class FixedSectionsDTO(
    @SerializedName("title")
    @Expose
    var title: String? = null,
    @SerializedName("text")
    @Expose
    var text: String? = null,
    @SerializedName("image")
    @Expose
    var image: String? = null,
    @SerializedName("description")
    @Expose
    var description: String? = null,
    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null,
)
