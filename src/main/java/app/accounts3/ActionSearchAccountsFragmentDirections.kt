/*
 * Builds the navigation action from the account search screen to the account screen. It carries a
 * single AccountDTO, which the arguments getter places in a new Bundle under "account". Only the
 * companion factory can create the action.
 */
package app.accounts3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import java.io.Serializable

class ActionSearchAccountsFragmentDirections private constructor() {
    private data class ActionSearchAccountsFragmentToNavAccount(
        val account: AccountDTO
    ) : NavDirections {
        /**
         * A getter, so the id is looked up on each read rather than stored when the action is
         * built.
         */
        override val actionId: Int get() = R.id.action_searchAccountsFragment_to_nav_account

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tried before Serializable. If AccountDTO is neither, reading arguments
            // throws instead of sending an incomplete Bundle.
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
        fun actionSearchAccountsFragmentToNavAccount(account: AccountDTO): NavDirections =
                ActionSearchAccountsFragmentToNavAccount(account)
    }
}
