/*
 * Reads the tracking number that TrackApplicationApplyOnlineFragment needs from its navigation
 * arguments. fromBundle throws IllegalArgumentException when the key "trackingNumber" is absent or
 * maps to null.
 */
package com.selnenia.idm.features.applyOnline

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrackApplicationApplyOnlineFragmentArgs(
    val trackingNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackApplicationApplyOnlineFragmentArgs {
            bundle.setClassLoader(TrackApplicationApplyOnlineFragmentArgs::class.java.classLoader)
            val __trackingNumber : String?
            if (bundle.containsKey("trackingNumber")) {
                // getString also returns null when the stored value is not a String, so a wrongly
                // typed argument fails the same null check.
                __trackingNumber = bundle.getString("trackingNumber")
                if (__trackingNumber == null) {
                    throw IllegalArgumentException("Argument \"trackingNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackingNumber\" is missing and does not have an android:defaultValue")
            }
            return TrackApplicationApplyOnlineFragmentArgs(__trackingNumber)
        }
    }
}
