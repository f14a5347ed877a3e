/*
 * Parcelable shape of a notification's title, body, launch and image URLs.
 */
package com.selnenia.idm.notification

import android.os.Parcelable

interface NotificationData : Parcelable {
    val title: String?
    val body: String?
    val launchUrl: String?
    val imageUrl: String?
}
