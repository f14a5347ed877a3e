package com.selnenia.idm.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One inbox notification. isRead is 1 once read and 0 before. Parcelable because it is passed to
 * the details screen.
 */
@Parcelize
data class NotificationDTO(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("subject")
    @Expose
    val subject: String?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("image")
    @Expose
    val image: String?,
    @SerializedName("created_at")
    @Expose
    val createdAt: String?,
    @SerializedName("is_read")
    @Expose
    val isRead: Int?
) : Parcelable
