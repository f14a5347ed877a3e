/*
 * Builds the navigation action that carries an account, a complete account, an optional plan id
 * and a renew type from the manage-service screen to the add-prepaid-card screen. Callers get the
 * action only from the companion factory, and the private data class keeps the four values until
 * the navigation component reads its arguments. The bundle keys written here must match the keys
 * the destination reads back.
 */
package app.services.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the companion
 * factory.
 */
class ManageServiceDirections private constructor() {
    private data class ActionManageServiceFragmentToAddPrepaidCardFragment(
            val account: AccountDTO,
            val completeAccount: CompleteAccountDTO,
            val planId: String?,
            val renewType: String
    ) : NavDirections {
        /**
         * This id links the object to an action entry in the navigation graph, and the navigation
         * controller looks up the destination by it.
         */
        override val actionId: Int = R.id.action_manageServiceFragment_to_addPrepaidCardFragment

        /**
         * This getter runs on every read and returns a new Bundle each time, built from the stored
         * values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not the runtime object, so the same
                // branch is taken on every call. A type that implements both interfaces goes in as
                // Parcelable, and a type that implements neither throws before anything is
                // navigated.
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    result.putParcelable("completeAccount", this.completeAccount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    result.putSerializable("completeAccount", this.completeAccount as Serializable)
                } else {
                    throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // planId may be null; putString still stores the key, so the destination sees the
                // key as present with a null value.
                result.putString("planId", this.planId)
                result.putString("renewType", this.renewType)
                return result
            }
    }

    companion object {
        /**
         * This is the only way to get this action, because the data class is private.
         */
        fun actionToAddPrepaidCard(
                account: AccountDTO,
                completeAccount: CompleteAccountDTO,
                planId: String?,
                renewType: String
        ): NavDirections = ActionManageServiceFragmentToAddPrepaidCardFragment(account, completeAccount, planId, renewType)
    }
}
