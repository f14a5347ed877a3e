package com.selnenia.idm.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A banner page. The banners call gives url; an account's banners also give account_name.
 * Parcelable because AccountDTO carries a list of them.
 */
@Parcelize
data class WalkThroughDTO(
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("header")
    @Expose
    val header: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("image_url")
    @Expose
    val imageUrl: String?,
    @SerializedName("url")
    @Expose
    val url: String?,
    @SerializedName("account_name")
    @Expose
    val accountName: String?
) : Parcelable
