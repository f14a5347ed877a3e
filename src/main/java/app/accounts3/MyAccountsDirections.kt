/*
 * Builds the two navigation actions that leave the accounts list screen. One goes to enrollment
 * with a "from" string, and the other goes to the account destination with an AccountDTO stored
 * under "account". Each private NavDirections returns a fixed actionId and builds a new Bundle on
 * every read of arguments. Because both classes are private, the companion functions are the only
 * way to create them.
 */
package app.accounts3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import java.io.Serializable

class MyAccountsDirections {
    private data class ActionMyAccountsFragmentToEnrollFragment(
            val from: String,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_myAccountsFragment_to_enrollFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The value is stored as given, so a receiving screen sees exactly the string passed
            // to the factory.
            result.putString("from", this.from)
            return result
        }
    }

    private data class ActionMyAccountsFragmentToNavAccount(
            val account: AccountDTO,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_myAccountsFragment_to_nav_account

        override val arguments: Bundle get() {
            val result = Bundle()
            // As with the consumption action, Parcelable is tried before Serializable, and a type
            // with neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                result.putParcelable("account", this.account as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                result.putSerializable("account", this.account as Serializable)
            } else {
                throw UnsupportedOperationException(AccountDTO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Each factory returns the NavDirections interface, which hides the private data class
         * from callers.
         */
        fun actionMyAccountsFragmentToEnrollFragment(from: String): NavDirections =
                ActionMyAccountsFragmentToEnrollFragment(from)

        fun actionMyAccountsFragmentToNavAccount(account: AccountDTO): NavDirections =
                ActionMyAccountsFragmentToNavAccount(account)
    }
}
