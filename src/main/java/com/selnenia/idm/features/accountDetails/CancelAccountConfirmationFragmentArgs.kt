/*
 * Rebuilds the confirmation screen's cancel flag and account from a navigation Bundle, checking
 * each key in turn and throwing rather than returning a partial result. Both keys are required.
 * The flag is read first, so for a bundle missing both keys the error names the flag.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import java.io.Serializable

data class CancelAccountConfirmationFragmentArgs(
  val isCancel: Boolean,
  val account: AccountDTO
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CancelAccountConfirmationFragmentArgs {
      // Sets the bundle's class loader to this class's loader so that a stored Parcelable
      // AccountDTO can be unparcelled.
      bundle.setClassLoader(CancelAccountConfirmationFragmentArgs::class.java.classLoader)
      val __isCancel : Boolean
      if (bundle.containsKey("isCancel")) {
        __isCancel = bundle.getBoolean("isCancel")
      } else {
        throw IllegalArgumentException("Required argument \"isCancel\" is missing and does not have an android:defaultValue")
      }
      val __account : AccountDTO?
      if (bundle.containsKey("account")) {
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
      // A key that is present but holds null still passes the containsKey check, so null is
      // rejected separately here.
      if (__account == null) {
        throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
      }
      return CancelAccountConfirmationFragmentArgs(__isCancel, __account)
    }
  }
}
