/*
 * Builds the navigation action from the notifications list to the details screen. Callers only see
 * the factory, which hides the private action class. The action stores the DTO under
 * "notification", the key NotificationDetailsFragmentArgs.fromBundle reads back.
 */
package app.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.NotificationDTO
import java.io.Serializable

class NotificationsFragmentDirections {
    private data class ActionNotificationsFragmentToNotificationDetailsFragment(
            val notification: NotificationDTO
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationsFragment_to_notificationDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
            // A new Bundle is built on each read of arguments.
            val result = Bundle()
            // Parcelable is tested first, so a type that implements both interfaces is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(NotificationDTO::class.java)) {
                result.putParcelable("notification", this.notification as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NotificationDTO::class.java)) {
                result.putSerializable("notification", this.notification as Serializable)
            } else {
                throw UnsupportedOperationException(NotificationDTO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object Factory {
        fun actionToNotificationDetails(notification: NotificationDTO) : NavDirections =
                ActionNotificationsFragmentToNotificationDetailsFragment(notification)
    }
}
