package notification

import android.content.Context
import com.selnenia.idm.R
import com.onesignal.d3_2
import com.onesignal.q1_2
import com.onesignal.z1_2
import org.json.JSONObject
import q0.q_2

class NotificationOpenedHandler(private val context: Context) : d3_2.g0_2 {
    override fun a(result: z1_2) {
        qd.a_2.a("Notification opened")
        val notification: q1_2 = result.d()

        // Missing image sizes come back as -1 and are dropped
        val additionalData: JSONObject? = notification.d()
        // Only negative sizes are dropped, so an explicit width or height of 0 is kept as 0.0.
        val imageWidth: Double? = additionalData?.optDouble("image_width", -1.0)?.takeIf { it >=0 }
        val imageHeight: Double? = additionalData?.optDouble("image_height", -1.0)?.takeIf { it >=0 }
        val notificationData = NotificationDataImpl(notification.n(),
            notification.g(),
            notification.f(),
            imageWidth,
            imageHeight,
            notification.h())

        val intentPendingIntent = q_2(context)
            .i(R.navigation.nav_root)
            .h(R.id.nav_notification)
            .b()

        // The pending intent opens the nav_notification destination of the nav_root graph.
        intentPendingIntent.send()
    }
}
