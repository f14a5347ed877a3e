/*
 * Carries a single AccountDTO between screens and converts it to and from a Bundle under the key
 * "account". toBundle writes the value with putParcelable or putSerializable, depending on which
 * interface the DTO class implements, and parse reads the same key back, so the two must keep the
 * key name in step. A missing key or a stored null ends in IllegalArgumentException.
 */
package app.accounts3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import java.io.Serializable

data class AccountFragmentArgs(
    val account: AccountDTO
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
            result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
            result.putSerializable("account", this.account as Serializable)
        } else {
            throw UnsupportedOperationException(
                AccountDTO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object BundleParser {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountFragmentArgs {
            return parse(bundle)
        }

        fun parse(bundle: Bundle): AccountFragmentArgs {
            // The class loader is set before reading so that the Bundle can resolve the app's DTO
            // class when it unparcels it.
            bundle.classLoader = AccountFragmentArgs::class.java.classLoader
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
                    // A present key that holds null fails at the elvis, and a value of another
                    // type fails at the cast with ClassCastException.
                    account = bundle["account"] as AccountDTO?
                        ?: throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                    return AccountFragmentArgs(account)
                }
            }
        }
    }
}
