/*
 * Rebuilds the required landlineNumber string argument from a Bundle and throws
 * IllegalArgumentException when the key is missing or maps to null. The key must match the one
 * TrackNavDirections writes.
 */
package app.models

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrackApplicationFragmentArgs(
  val landlineNumber: String,
) : NavArgs {
  companion object TrackApplicationArgsFactory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrackApplicationFragmentArgs {
      bundle.setClassLoader(TrackApplicationFragmentArgs::class.java.getClassLoader())
      val __landlineNumber : String?
      if (bundle.containsKey("landlineNumber")) {
        // getString returns null both for a stored null and for a non-String value under this key,
        // so both cases fail the check below.
        __landlineNumber = bundle.getString("landlineNumber")
        if (__landlineNumber == null) {
          throw IllegalArgumentException("Argument \"landlineNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"landlineNumber\" is missing and does not have an android:defaultValue")
      }
      return TrackApplicationFragmentArgs(__landlineNumber)
    }
  }
}
