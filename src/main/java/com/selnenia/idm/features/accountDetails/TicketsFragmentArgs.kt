/*
 * Reads the one required account argument for the tickets screen from a navigation Bundle. It
 * throws IllegalArgumentException when the key is missing or holds null, and
 * UnsupportedOperationException when AccountDTO is neither Parcelable nor Serializable.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import java.io.Serializable

data class TicketsFragmentArgs(
  val account: AccountDTO
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TicketsFragmentArgs {
      bundle.setClassLoader(TicketsFragmentArgs::class.java.classLoader)
      val __account : AccountDTO?
      if (bundle.containsKey("account")) {
        // The guard checks the AccountDTO class itself, so its result is the same for every
        // bundle. Only the key check and the null check depend on the input.
        if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
          __account = bundle.get("account") as AccountDTO?
        } else {
          throw UnsupportedOperationException(AccountDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      if (__account == null) {
        throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
      }
      return TicketsFragmentArgs(__account)
    }
  }
}
