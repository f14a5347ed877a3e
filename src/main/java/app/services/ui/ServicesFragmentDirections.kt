/*
 * Builds the navigation action that opens the manage-service screen from the services screen with
 * a service, an account and a complete account. The create function wraps the three objects in a
 * private action, and its arguments getter packs each one into a new Bundle under "service",
 * "account" and "completeAccount", checking Parcelable before Serializable. Equality and hashing
 * compare all three values, so two actions built from equal objects are equal.
 */
package app.services.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import com.selnenia.idm.data.api.dto.ServiceDTO
import java.io.Serializable

/**
 * The private constructor blocks instances; callers reach the action only through the companion's
 * create.
 */
class ServicesFragmentDirections private constructor() {
    private data class ManageServiceAction(
        private val service: ServiceDTO,
        private val account: AccountDTO,
        private val completeAccount: CompleteAccountDTO
    ) : NavDirections {
        /**
         * Every instance reports this same destination id, whatever its arguments.
         */
        override val actionId: Int = R.id.action_servicesFragment_to_manageServiceFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is on the declared class, not the runtime object, so every call takes the
            // same branch; a class implementing both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ServiceDTO::class.java)) {
                result.putParcelable("service", service as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServiceDTO::class.java)) {
                result.putSerializable("service", service as Serializable)
            } else {
                // The exception is raised when arguments is read, not when create is called.
                throw UnsupportedOperationException(ServiceDTO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                result.putParcelable("account", account as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                result.putSerializable("account", account as Serializable)
            } else {
                throw UnsupportedOperationException(AccountDTO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                result.putParcelable("completeAccount", completeAccount as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                result.putSerializable("completeAccount", completeAccount as Serializable)
            } else {
                throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ManageServiceAction) return false
            if (this.service != other.service) {
                return false
            }
            if (this.account != other.account) {
                return false
            }
            if (this.completeAccount != other.completeAccount) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Fields are combined in a fixed order with multiplier 31; for example hashes 1, 2 and
            // 3 give (1*31+2)*31+3 = 1026.
            var result = service.hashCode()
            result = 31 * result + (account.hashCode())
            result = 31 * result + (completeAccount.hashCode())
            return result
        }

        override fun toString(): String {
            return "ActionServicesFragmentToManageServiceFragment(" +
                "service=" + service +
                ", account=" + account +
                ", completeAccount=" + completeAccount +
                ")"
        }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so the concrete action class stays
         * hidden from callers.
         */
        fun create(
            service: ServiceDTO,
            account: AccountDTO,
            completeAccount: CompleteAccountDTO
        ): NavDirections =
            ManageServiceAction(service, account, completeAccount)
    }
}
