/*
 * Reads the account and its complete account from a navigation Bundle for the cancel-account
 * screen. Each value is checked the same way: the key must exist, its class must be Parcelable or
 * Serializable, and the stored value must not be null. If any check fails, an exception names that
 * argument. The account is validated before the complete account, so the first failing argument is
 * the one reported.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

data class CancelAccountFragmentArgs(
  val account: AccountDTO,
  val completeAccount: CompleteAccountDTO
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancelAccountFragmentArgs {
      bundle.setClassLoader(CancelAccountFragmentArgs::class.java.classLoader)
      val __account : AccountDTO?
      if (bundle.containsKey("account")) {
        if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
          // The value is fetched untyped and then cast. A value of another type under this key
          // throws ClassCastException, not the IllegalArgumentException used for the other
          // failures.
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
      val __completeAccount : CompleteAccountDTO?
      if (bundle.containsKey("completeAccount")) {
        // Applies the same type guard as for account, here to CompleteAccountDTO. The guard
        // depends only on the class, not on the stored value.
        if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java) ||
            Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
          __completeAccount = bundle.get("completeAccount") as CompleteAccountDTO?
        } else {
          throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"completeAccount\" is missing and does not have an android:defaultValue")
      }
      if (__completeAccount == null) {
        throw IllegalArgumentException("Argument \"completeAccount\" is marked as non-null but was passed a null value.")
      }
      return CancelAccountFragmentArgs(__account, __completeAccount)
    }
  }
}
