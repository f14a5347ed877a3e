/*
 * Rebuilds the set-top-box screen's arguments from a navigation Bundle: an account, a card number
 * string and a complete account. Every argument is required and must not be null. They are checked
 * in the order account, card number, complete account, so the exception names the first one that
 * is missing or null. The two object arguments must be Parcelable or Serializable, while the card
 * number is a plain string.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

data class STBsFragmentArgs(
  val account: AccountDTO,
  val cardNumber: String,
  val completeAccount: CompleteAccountDTO
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): STBsFragmentArgs {
      // The class loader is set before any get so that parcelled DTOs can be rebuilt.
      bundle.setClassLoader(STBsFragmentArgs::class.java.classLoader)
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
      if (__account == null) {
        throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
      }
      val __cardNumber : String?
      if (bundle.containsKey("cardNumber")) {
        // getString returns null both for a stored null and for a non-string value under this key,
        // so either case reaches the null check below.
        __cardNumber = bundle.getString("cardNumber")
        if (__cardNumber == null) {
          throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
      }
      val __completeAccount : CompleteAccountDTO?
      if (bundle.containsKey("completeAccount")) {
        // For example, a bundle with a valid account and cardNumber but no completeAccount key
        // fails further down with the missing-argument message, even though the first two
        // arguments passed.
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
      return STBsFragmentArgs(__account, __cardNumber, __completeAccount)
    }
  }
}
