/*
 * Carries the two required navigation arguments, a CompleteAccountDTO and an AccountDTO, and
 * rebuilds them from a Bundle. fromBundle reads the "account" key and then the "simpleAccount"
 * key. It throws instead of returning if either key is missing, holds null, or has a type that is
 * neither Parcelable nor Serializable. Equality, hashing and toString are based on both field
 * values, so two args objects built from equal DTOs compare equal.
 */
package app.domain

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

class UpdateServiceAccountFragmentArgs(
    val account: CompleteAccountDTO,
    val simpleAccount: AccountDTO
) : NavArgs {
    /**
     * Equal only when the other object has exactly this runtime class and both DTOs are equal, so
     * a subclass instance never compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as UpdateServiceAccountFragmentArgs

        if (account != other.account) return false
        if (simpleAccount != other.simpleAccount) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the two field hashes with the 31 multiplier, in the same order equals checks them,
        // so equal args give equal hashes.
        var result = account.hashCode()
        result = 31 * result + simpleAccount.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateServiceAccountFragmentArgs(account=$account, simpleAccount=$simpleAccount)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateServiceAccountFragmentArgs {
            // Points the Bundle at this app's class loader before any read, so the stored
            // Parcelable or Serializable DTOs can be resolved to app classes.
            bundle.classLoader = UpdateServiceAccountFragmentArgs::class.java.classLoader
            val __simpleAccount : AccountDTO?
            val __account : CompleteAccountDTO?
            if (bundle.containsKey("account")) {
                // Guards the cast below: a DTO class that is neither Parcelable nor Serializable
                // fails at once with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    __account = bundle.get("account") as CompleteAccountDTO?
                } else {
                    throw UnsupportedOperationException(CompleteAccountDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            // Reached only after "account" has been read, so a Bundle missing both keys reports
            // the "account" error.
            if (bundle.containsKey("simpleAccount")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    __simpleAccount = bundle.get("simpleAccount") as AccountDTO?
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__simpleAccount == null) {
                    throw IllegalArgumentException("Argument \"simpleAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"simpleAccount\" is missing and does not have an android:defaultValue")
            }
            return UpdateServiceAccountFragmentArgs(__account, __simpleAccount)
        }
    }
}
