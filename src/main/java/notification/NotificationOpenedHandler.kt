/*
 * Handles a tap on a OneSignal notification. It copies the title, body, big picture, launch URL
 * and any valid image size into a NotificationDataImpl. It then builds a deep-link pending intent
 * to the notification destination of the root navigation graph, passing that object as its
 * argument, and sends the intent at once.
 */
package notification

import android.content.Context
import com.selnenia.idm.R
import com.onesignal.OneSignal
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import org.json.JSONObject
import androidx.navigation.NavDeepLinkBuilder
import androidx.core.os.bundleOf

class NotificationOpenedHandler(private val context: Context) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        timber.log.Timber.d("Notification opened")
        val notification: OSNotification = result.notification

        // Missing image sizes come back as -1 and are dropped
        val additionalData: JSONObject? = notification.additionalData
        // For example, an image_width of 320 gives 320.0, while an absent key gives the -1.0
        // default, fails the check and becomes null. A null additionalData also leads to null.
        val imageWidth: Double? = additionalData?.optDouble("image_width", -1.0)?.takeIf { it >=0 }
        val imageHeight: Double? = additionalData?.optDouble("image_height", -1.0)?.takeIf { it >=0 }
        val notificationData = NotificationDataImpl(notification.title,
            notification.body,
            notification.bigPicture,
            imageWidth,
            imageHeight,
            notification.launchURL)

        val intentPendingIntent = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.nav_root)
            .setDestination(R.id.nav_notification)
            .setArguments(bundleOf("notificationData" to notificationData))
            .createPendingIntent()

        // The pending intent opens the nav_notification destination of the nav_root graph: the push
        // screen, with the message.
        intentPendingIntent.send()
    }
}
