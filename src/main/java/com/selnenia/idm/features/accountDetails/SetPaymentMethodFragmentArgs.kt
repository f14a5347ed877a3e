/*
 * Rebuilds the arguments for a payment-method screen from a navigation Bundle. fromBundle reads
 * account, type and completeAccount in that order, and throws on the first one that is missing.
 * Because of this, callers must put all three keys in the Bundle. Account and type must also be
 * non-null, while completeAccount may be stored as null.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

data class SetPaymentMethodFragmentArgs(
    val account: AccountDTO,
    val type: String,
    val completeAccount:CompleteAccountDTO?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetPaymentMethodFragmentArgs {
            // Setting the class loader before any get call lets the Bundle unmarshal the app's own
            // Parcelable DTO classes.
            bundle.classLoader = SetPaymentMethodFragmentArgs::class.java.classLoader
            val __account : AccountDTO?
            if (bundle.containsKey("account")) {
                // Only Parcelable or Serializable types can be read this way. Any other AccountDTO
                // type is rejected with UnsupportedOperationException before the value is read.
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    __account = bundle.get("account") as AccountDTO?
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // For account, a key that is present but holds null is still an error, unlike
                // completeAccount below.
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // getString returns null both for a stored null and for a non-String value under
                // this key, so both cases throw here.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __completeAccount : CompleteAccountDTO?
            if (bundle.containsKey("completeAccount")) {
                if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java) ||
                    Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    // The cast is nullable and no null check follows, so a stored null becomes a
                    // null completeAccount.
                    __completeAccount = bundle.get("completeAccount") as CompleteAccountDTO?
                } else {
                    throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must be present even though its value may be null.
                throw IllegalArgumentException("Required argument \"completeAccount\" is missing and does not have an android:defaultValue")
            }
            return SetPaymentMethodFragmentArgs(__account, __type,__completeAccount)
        }
    }
}
