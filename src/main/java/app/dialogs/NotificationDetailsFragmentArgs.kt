/*
 * Rebuilds the details screen's one required argument from a navigation Bundle. fromBundle reads
 * the "notification" key that NotificationsFragmentDirections writes. It throws a different
 * exception for each failure: the key is missing, NotificationDTO cannot be stored in a bundle, or
 * the stored value is null. Otherwise it wraps the value in this args object.
 */
package app.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.NotificationDTO
import java.io.Serializable

data class NotificationDetailsFragmentArgs(
        val notification: NotificationDTO
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): NotificationDetailsFragmentArgs {
            // The bundle needs a class loader that can see the app's classes before it can unpack
            // a custom Parcelable or Serializable value.
            bundle.setClassLoader(NotificationDetailsFragmentArgs::class.java.getClassLoader())
            val __notification : NotificationDTO?
            if (bundle.containsKey("notification")) {
                // This tests the declared class, not the stored value, so it gives the same result
                // on every call.
                if (Parcelable::class.java.isAssignableFrom(NotificationDTO::class.java) ||
                        Serializable::class.java.isAssignableFrom(NotificationDTO::class.java)) {
                    __notification = bundle.get("notification") as NotificationDTO?
                    if (__notification == null) {
                        throw IllegalArgumentException("Argument \"notification\" is marked as non-null but was " +
                                "passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(NotificationDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notification\" is missing and does not have an " +
                        "android:defaultValue")
            }
            return NotificationDetailsFragmentArgs(__notification)
        }
    }
}
