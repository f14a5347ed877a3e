/*
 * Intercepts each incoming OneSignal remote notification before display. Notifications without a
 * launch URL are passed on unchanged. Those with one are copied and extended with an open-link
 * action button, which opens the URL in whichever activity handles ACTION_VIEW for it.
 */
package com.selnenia.idm.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.selnenia.idm.R
import com.onesignal.OSMutableNotification
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    override fun remoteNotificationReceived(context: Context?, event: OSNotificationReceivedEvent?) {
        val notification: OSNotification? = event?.notification

        if (notification?.launchURL.isNullOrEmpty()) {
            // Invalid launch URL, display default notification
            event?.complete(notification)
            return
        } else {
            // Valid launch URL received, customize the notification builder
            val builder = notification?.mutableCopy()
            if (builder != null) {
                // The extender runs when OneSignal builds the Android notification, so the action
                // is added to its NotificationCompat builder.
                builder.setExtender { notificationBuilder ->
                    buildOpenLinkAction(builder, context, notificationBuilder)
                }
                event?.complete(builder)
            }
            else event?.complete(builder)
        }




    }

    companion object {
        private fun buildOpenLinkAction(
            notification: OSMutableNotification,
            context: Context?,
            builder: NotificationCompat.Builder
        ): NotificationCompat.Builder {
            val launchUrl = notification.launchURL
            val uri = Uri.parse(launchUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val actionTitle = context?.getString(R.string.open_link)
            // Request code 1 is shared by all notifications, and FLAG_UPDATE_CURRENT reuses a
            // matching PendingIntent (same code and an equal intent, which includes the URI).
            // FLAG_IMMUTABLE stops other apps from filling in its intent.
            val launchPendingIntent = PendingIntent.getActivity(
                context,
                1,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val openLinkAction = NotificationCompat.Action(
                R.drawable.ic_action_open_link,
                actionTitle,
                launchPendingIntent
            )

            return builder.addAction(openLinkAction)
        }
    }
}
