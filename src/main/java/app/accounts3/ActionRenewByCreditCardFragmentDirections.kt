/*
 * Builds the navigation action that leads from the renew-by-credit-card screen to the plan screen,
 * carrying seven values in a Bundle under fixed string keys. The private class and private
 * constructor mean the companion factory is the only way in, and it hands the action back typed
 * only as NavDirections. Each read of arguments builds a fresh Bundle. For each DTO, the getter
 * chooses at runtime between Parcelable and Serializable storage and throws if the class is
 * neither.
 */
package app.accounts3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import com.selnenia.idm.data.api.dto.PlanDTO
import java.io.Serializable

class ActionRenewByCreditCardFragmentDirections private constructor() {
    private data class ActionRenewByCreditCardFragmentToPlanFragment(
        val accountId: String,
        val subscriptionId: String,
        val plan: PlanDTO?,
        val canMultiSelect: Boolean,
        val completeAccount: CompleteAccountDTO,
        val renewType: String,
        val keepCurrentPlan: Boolean
    ) : NavDirections {
        /**
         * Resolves to the action id in the navigation graph, so the navigator knows which
         * destination this action opens.
         */
        override val actionId: Int = R.id.action_renewByCreditCardFragment_to_planFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("accountId", this.accountId)
            result.putString("subscriptionId", this.subscriptionId)
            // The test is on the class, not the value, so a null plan still goes in under "plan"
            // as a null entry. Parcelable is checked first, so a class that implements both
            // interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PlanDTO::class.java)) {
                result.putParcelable("plan", this.plan as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PlanDTO::class.java)) {
                result.putSerializable("plan", this.plan as Serializable?)
            } else {
                throw UnsupportedOperationException(PlanDTO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("canMultiSelect", this.canMultiSelect)
            result.putBoolean("keepCurrentPlan", this.keepCurrentPlan)
            // Unlike plan, completeAccount is non-null, so the cast is to a non-null Parcelable or
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                result.putParcelable("completeAccount", this.completeAccount as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                result.putSerializable("completeAccount", this.completeAccount as Serializable)
            } else {
                throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("renewType", this.renewType)
            return result
        }
    }

    companion object {
        /**
         * Only keepCurrentPlan has a default (false), so callers that leave it out still get a
         * "keepCurrentPlan" entry in the Bundle.
         */
        fun actionRenewByCreditCardFragmentToPlanFragment(
            accountId: String,
            subscriptionId: String,
            plan: PlanDTO?,
            canMultiSelect: Boolean,
            completeAccount: CompleteAccountDTO,
            renewType: String,
            keepCurrentPlan: Boolean = false
        ): NavDirections = ActionRenewByCreditCardFragmentToPlanFragment(accountId, subscriptionId,
                plan, canMultiSelect, completeAccount, renewType, keepCurrentPlan)
    }
}
