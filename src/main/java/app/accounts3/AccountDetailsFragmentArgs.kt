/*
 * Rebuilds the two account objects a details screen receives from a navigation argument Bundle.
 * fromBundle is the static entry point and only forwards to parse, which reads "completeAccount"
 * before "account", so when both are absent the error names "completeAccount". A missing key or a
 * stored null for either one ends in IllegalArgumentException, and a result is returned only when
 * both values are present.
 */
package app.accounts3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

data class AccountDetailsFragmentArgs(
    val completeAccount: CompleteAccountDTO,
    val account: AccountDTO
) : NavArgs {
    companion object BundleParser {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountDetailsFragmentArgs {
            return parse(bundle)
        }

        fun parse(bundle: Bundle): AccountDetailsFragmentArgs {
            // The class loader is set before any read so that the Bundle can resolve this app's
            // DTO classes when it unparcels them.
            bundle.classLoader = AccountDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("completeAccount")) {
                throw IllegalArgumentException("Required argument \"completeAccount\" is missing and does not have an android:defaultValue")
            } else {
                val completeAccount: CompleteAccountDTO
                // This check looks at the class, not at the stored value, and throws
                // UnsupportedOperationException only when CompleteAccountDTO is neither Parcelable
                // nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)
                ) {
                    throw UnsupportedOperationException(
                        CompleteAccountDTO::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // A stored value of another type makes the cast throw ClassCastException,
                    // while a stored null reaches the elvis and becomes IllegalArgumentException.
                    completeAccount = bundle["completeAccount"] as CompleteAccountDTO?
                        ?: throw IllegalArgumentException("Argument \"completeAccount\" is marked as non-null but was passed a null value.")
                }
                // "account" is checked only after completeAccount was read successfully.
                if (!bundle.containsKey("account")) {
                    throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
                } else {
                    val account: AccountDTO
                    if (!Parcelable::class.java.isAssignableFrom(AccountDTO::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AccountDTO::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            AccountDTO::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    } else {
                        account = bundle["account"] as AccountDTO?
                            ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                        // This return, inside the innermost else, is the only path through parse
                        // that does not throw.
                        return AccountDetailsFragmentArgs(completeAccount, account)
                    }
                }
            }
        }
    }
}
