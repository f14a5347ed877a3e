/*
 * Builds the navigation directions the home screen uses to move to enrollment, refer-a-friend, the
 * account graph or the authentication graph. Each private class pairs a fixed action id with
 * arguments that it packs into a Bundle when arguments is read. Each class compares by its
 * argument, so two requests with equal arguments are equal directions. Callers reach the classes
 * only through the companion factories, which hand them back as the NavDirections interface.
 */
package com.selnenia.idm.features.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import java.io.Serializable

class HomeFragmentDirections {

    private class ActionToEnrollFragment(val from: String) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_enrollFragment

        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle from the stored value.
                val bundle = Bundle()
                bundle.putString("from", from)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToEnrollFragment) return false
            if (from != other.from) return false
            return true
        }

        override fun hashCode(): Int {
            var result = from.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionHomeFragmentToEnrollFragment(from=$from)"
        }
    }

    private class ActionToReferAFriendFragment(
        val accountId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_referAFriendFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // A null accountId is still stored under the "accountId" key, as an explicit null
                // entry.
                bundle.putString("accountId", accountId)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToReferAFriendFragment) return false
            if (accountId != other.accountId) return false
            return true
        }

        override fun hashCode(): Int {
            // hashCode on the nullable value gives 0 for null, so every null-argument instance
            // hashes alike and matches in equals.
            var result = accountId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionHomeFragmentToReferAFriendFragment(accountId=$accountId)"
        }
    }

    private class ActionToNavAccount(val account: AccountDTO) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_nav_account

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Picks the Bundle writer by checking at runtime which interface AccountDTO
                // implements. Parcelable is tried first, so a type implementing both is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    bundle.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    bundle.putSerializable("account", this.account as Serializable)
                } else {
                    // Reached only when AccountDTO implements neither interface, and thrown when
                    // arguments is read rather than when the direction is created.
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToNavAccount) return false
            if (account != other.account) return false
            return true
        }

        override fun hashCode(): Int {
            var result = account.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionHomeFragmentToNavAccount(account=$account)"
        }
    }

    companion object {
        fun actionToEnrollFragment(from: String): NavDirections =
            ActionToEnrollFragment(from)

        /**
         * With no argument, accountId is null, which reaches the target as an explicit null under
         * "accountId".
         */
        fun actionToReferAFriendFragment(accountId: String? = null): NavDirections =
            ActionToReferAFriendFragment(accountId)

        fun actionToNavAccount(account: AccountDTO): NavDirections = ActionToNavAccount(account)

        /**
         * This action carries no arguments, so the library's ActionOnlyNavDirections is enough and
         * no private class is needed.
         */
        fun actionToNavAuthentication(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_authentication)
    }
}
