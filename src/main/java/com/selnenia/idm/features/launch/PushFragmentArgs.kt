/*
 * Typed navigation argument holder carrying one NotificationData. fromBundle rebuilds it from a
 * Bundle and checks three things: the key exists, the type can travel in a Bundle, and the value
 * is not null. It throws if any check fails.
 */
package com.selnenia.idm.features.launch

import android.os.Bundle
import android.os.Parcelable
import com.selnenia.idm.notification.NotificationData
import androidx.navigation.NavArgs
import java.io.Serializable

data class PushFragmentArgs(
  val notificationData: NotificationData
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PushFragmentArgs {
      // Sets the class loader before reading, so a parcelled NotificationData can be unmarshalled
      // with the app's classes.
      bundle.setClassLoader(PushFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("notificationData")) {
        throw IllegalArgumentException("Required argument \"notificationData\" is missing and does not have an android:defaultValue")
      }
      val notificationData: NotificationData?
      if (Parcelable::class.java.isAssignableFrom(NotificationData::class.java) ||
          Serializable::class.java.isAssignableFrom(NotificationData::class.java)) {
        notificationData = bundle.get("notificationData") as NotificationData?
      } else {
        throw UnsupportedOperationException(NotificationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A key that is present but holds null is rejected here rather than by the constructor.
      if (notificationData == null) {
        throw IllegalArgumentException("Argument \"notificationData\" is marked as non-null but was passed a null value.")
      }
      return PushFragmentArgs(notificationData)
    }
  }
}
