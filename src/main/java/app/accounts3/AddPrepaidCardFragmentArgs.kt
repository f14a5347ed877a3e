/*
 * Rebuilds the prepaid-card screen's four arguments from a Bundle, reading the keys "account",
 * "completeAccount", "planId" and "renewType". fromBundle handles them in that order and throws
 * IllegalArgumentException at the first key that is missing. It also throws when a non-null
 * argument holds null. planId is the only value allowed to be null, but its key must still be
 * present.
 */
package app.accounts3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

data class AddPrepaidCardFragmentArgs(
    val account: AccountDTO,
    val completeAccount: CompleteAccountDTO,
    val planId: String?,
    val renewType: String
) : NavArgs {
    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPrepaidCardFragmentArgs {
            // Sets the class loader before any read, so that stored DTO objects can be resolved to
            // this app's classes when they are unmarshalled.
            bundle.classLoader = AddPrepaidCardFragmentArgs::class.java.classLoader
            val __account : AccountDTO?
            if (bundle.containsKey("account")) {
                // Either interface is accepted because bundle.get returns the value in whatever
                // form it was stored. The cast then turns it back into the DTO type.
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    __account = bundle.get("account") as AccountDTO?
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Having the key is not enough: a Bundle with "account" mapped to null is rejected
                // here, not passed on as a non-null field.
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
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
            // The key is required even though the value may be null. For example, "planId" mapped
            // to null gives planId = null, while a Bundle without the key throws.
            val __planId : String?
            if (bundle.containsKey("planId")) {
                __planId = bundle.getString("planId")
            } else {
                throw IllegalArgumentException("Required argument \"planId\" is missing and does not have an android:defaultValue")
            }
            val __renewType : String?
            if (bundle.containsKey("renewType")) {
                __renewType = bundle.getString("renewType")
                // getString returns null both for a stored null and for a value that is not a
                // String, so either case fails here.
                if (__renewType == null) {
                    throw IllegalArgumentException("Argument \"renewType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"renewType\" is missing and does not have an android:defaultValue")
            }
            // The checks above have already thrown for every null non-null argument, so the
            // smart-cast values fit the non-null constructor parameters.
            return AddPrepaidCardFragmentArgs(__account, __completeAccount, __planId, __renewType)
        }
    }
}
