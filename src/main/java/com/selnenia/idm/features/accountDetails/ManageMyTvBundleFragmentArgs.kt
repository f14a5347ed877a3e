/*
 * Converts the two account objects for the manage-bundle screen to and from an Android Bundle
 * under the keys "account" and "completeAccount". Both methods choose how to store each value by
 * checking at runtime which interface its DTO class implements. fromBundle reads back exactly the
 * keys toBundle writes, so the key strings in the two methods must stay in step. A DTO class that
 * implements neither Parcelable nor Serializable makes either method throw
 * UnsupportedOperationException.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

data class ManageMyTvBundleFragmentArgs(
  val account: AccountDTO,
  val completeAccount: CompleteAccountDTO
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class that implements both is stored through
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
      result.putParcelable("account", this.account as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
      result.putSerializable("account", this.account as Serializable)
    } else {
      throw UnsupportedOperationException(AccountDTO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The same check runs for the second DTO, so each argument can use a different storage form.
    if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
      result.putParcelable("completeAccount", this.completeAccount as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
      result.putSerializable("completeAccount", this.completeAccount as Serializable)
    } else {
      throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManageMyTvBundleFragmentArgs {
      // The Bundle needs this class loader to find the app's own Parcelable classes when it
      // unparcels the stored DTOs.
      bundle.setClassLoader(ManageMyTvBundleFragmentArgs::class.java.classLoader)
      val __account : AccountDTO?
      if (bundle.containsKey("account")) {
        if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java) ||
            Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
          // bundle.get returns the stored value with no type, and the nullable cast throws
          // ClassCastException if the key holds some other type.
          __account = bundle.get("account") as AccountDTO?
        } else {
          throw UnsupportedOperationException(AccountDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, while a missing key falls through
        // to the else branch below.
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
      }
      // This follows the same rules as account: a missing key, a null value or an unsupported
      // class each throw before construction.
      val __completeAccount : CompleteAccountDTO?
      if (bundle.containsKey("completeAccount")) {
        if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java) ||
            Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
          __completeAccount = bundle.get("completeAccount") as CompleteAccountDTO?
        } else {
          throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__completeAccount == null) {
          throw IllegalArgumentException("Argument \"completeAccount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"completeAccount\" is missing and does not have an android:defaultValue")
      }
      // Both locals are known to be non-null by this point, so they pass straight into the
      // non-null constructor parameters.
      return ManageMyTvBundleFragmentArgs(__account, __completeAccount)
    }
  }
}
