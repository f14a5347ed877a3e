/*
 * Builds the navigation action from the consumption details screen to the day details screen. The
 * companion factory wraps the three values in a private NavDirections whose arguments getter packs
 * them into a new Bundle under "consumptionItem", "month" and "account", the keys that
 * AccountConsumptionDayDetailsFragmentArgs.fromBundle reads back. The Bundle is rebuilt on every
 * read of arguments.
 */
package app.accounts3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.ConsumptionItem
import java.io.Serializable

class AccountConsumptionDetailsDirections {
    private data class ActionAccountConsumptionDetailsFragmentToAccountConsumptionDayDetailsFragment(
            val consumptionItem: ConsumptionItem,
            val month: String,
            val account: AccountDTO,
    ) : NavDirections {
        /**
         * The action id is fixed, so every instance navigates along the same graph edge and only
         * the Bundle contents differ.
         */
        override val actionId: Int = R.id.action_accountConsumptionDetailsFragment_to_accountConsumptionDayDetailsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type implementing both is stored as
            // Parcelable. A type with neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ConsumptionItem::class.java)) {
                result.putParcelable("consumptionItem", this.consumptionItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ConsumptionItem::class.java)) {
                result.putSerializable("consumptionItem", this.consumptionItem as Serializable)
            } else {
                throw UnsupportedOperationException(ConsumptionItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // month is non-null by type, so the reader's null check on "month" never fails for a
            // Bundle built here.
            result.putString("month", this.month)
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
         * The factory returns the NavDirections interface, so callers see only actionId and
         * arguments and cannot reach the private class.
         */
        fun actionAccountConsumptionDetailsFragmentToAccountConsumptionDayDetailsFragment(
                consumptionItem: ConsumptionItem,
                month: String,
                account: AccountDTO,
        ): NavDirections =
                ActionAccountConsumptionDetailsFragmentToAccountConsumptionDayDetailsFragment(consumptionItem, month, account)
    }
}
