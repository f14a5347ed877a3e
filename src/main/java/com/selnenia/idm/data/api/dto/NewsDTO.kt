package com.selnenia.idm.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One news item; content holds HTML. Parcelable because it is passed to the details screen.
 */
@Parcelize
data class NewsDTO(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("content")
    @Expose
    val content: String?,
    @SerializedName("image")
    @Expose
    val image: String?,
    @SerializedName("author_name")
    @Expose
    val authorName: String?,
    @SerializedName("published_at")
    @Expose
    val publishedAt: String?
) : Parcelable
