/*
 * Builds the navigation action from the update-service-account screen to the verification screen,
 * packing six values into a Bundle under fixed keys. The outer class has a private constructor and
 * the action class is private, so the companion's create is the only way to get an action, and it
 * is returned only as NavDirections. The navigation controller then reads actionId and arguments
 * from that object.
 */
package app.domain

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnenia.idm.R

class UpdateServiceAccountFragmentDirections private constructor() {
    /**
     * Holds the six values as immutable properties, and equality and hashing cover all of them, so
     * two actions with the same values are interchangeable.
     */
    private class ActionUpdateServiceAccountFragmentToUpdateServiceVerificationFragment(
            private val accountName: String,
            private val phoneNumber: String,
            private val mobileNumber: String,
            private val email: String,
            private val subscribeToNotifications: Int,
            private val accountId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_updateServiceAccountFragment_to_updateServiceVerificationFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, so changes made to one returned
                // Bundle do not carry into the next.
                val result = Bundle()
                result.putString("accountName", this.accountName)
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("mobileNumber", this.mobileNumber)
                result.putString("email", this.email)
                // Stored with putInt, unlike the other five String values, so the receiving side
                // must read this key as an Int.
                result.putInt("subscribeToNotifications", this.subscribeToNotifications)
                result.putString("accountId", this.accountId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionUpdateServiceAccountFragmentToUpdateServiceVerificationFragment

            if (accountName != other.accountName) return false
            if (phoneNumber != other.phoneNumber) return false
            if (mobileNumber != other.mobileNumber) return false
            if (email != other.email) return false
            if (subscribeToNotifications != other.subscribeToNotifications) return false
            if (accountId != other.accountId) return false

            return true
        }

        /**
         * Folds the six fields in the order equals compares them, multiplying by 31 before each
         * addition.
         */
        override fun hashCode(): Int {
            var result = accountName.hashCode()
            result = 31 * result + phoneNumber.hashCode()
            result = 31 * result + mobileNumber.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + subscribeToNotifications.hashCode()
            result = 31 * result + accountId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionUpdateServiceAccountFragmentToUpdateServiceVerificationFragment(accountName=$accountName, phoneNumber=$phoneNumber, mobileNumber=$mobileNumber, email=$email, subscribeToNotifications=$subscribeToNotifications, accountId=$accountId)"
        }
    }

    companion object {
        /**
         * Named arguments bind each parameter to the property of the same name, so reordering the
         * constructor parameters would not swap values between Bundle keys.
         */
        fun create(
                accountName: String,
                phoneNumber: String,
                mobileNumber: String,
                email: String,
                subscribeToNotifications: Int,
                accountId: String
        ): NavDirections = ActionUpdateServiceAccountFragmentToUpdateServiceVerificationFragment(
                accountName = accountName,
                phoneNumber = phoneNumber,
                mobileNumber = mobileNumber,
                email = email,
                subscribeToNotifications = subscribeToNotifications,
                accountId = accountId
        )
    }
}
