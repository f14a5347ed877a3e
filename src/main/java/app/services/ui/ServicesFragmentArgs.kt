/*
 * Rebuilds the account and complete account that the services screen needs from a Bundle. It
 * throws as soon as either key is missing, holds null, or has a declared type that is neither
 * Parcelable nor Serializable. Account is checked before completeAccount, so an error in both
 * reports only the account.
 */
package app.services.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

data class ServicesFragmentArgs(
        val account: AccountDTO,
        val completeAccount: CompleteAccountDTO
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServicesFragmentArgs {
            // The class loader is set first so that both DTOs can be unparcelled with the app's
            // classes.
            bundle.setClassLoader(ServicesFragmentArgs::class.java.classLoader)
            val __account : AccountDTO?
            if (bundle.containsKey("account")) {
                // The interface check is on the declared class, not the stored object, so its
                // result is the same on every call.
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java) || Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    // The nullable cast lets a stored null through to the check below, while a
                    // value of another class throws ClassCastException here.
                    __account = bundle.get("account") as AccountDTO?
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key written with a null value passes containsKey and is rejected here instead
                // of in the else branch.
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default to fall back on, so a missing key always throws.
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val __completeAccount : CompleteAccountDTO?
            if (bundle.containsKey("completeAccount")) {
                if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java) || Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    // This is read the same way as account, after account has passed all of its
                    // checks.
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
            // Both locals have passed their null checks, so they are smart-cast to the non-null
            // properties.
            return ServicesFragmentArgs(__account, __completeAccount)
        }
    }
}
