/*
 * Rebuilds the three arguments of the consumption day details screen from a navigation Bundle.
 * fromBundle reads consumptionItem, then month, then account, and stops at the first one that is
 * missing or null with an IllegalArgumentException, so an object is only built when all three are
 * present. The keys match those written by AccountConsumptionDetailsDirections, so a Bundle from
 * that action passes these checks.
 */
package app.accounts3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.ConsumptionItem
import java.io.Serializable

data class AccountConsumptionDayDetailsFragmentArgs(
        val consumptionItem: ConsumptionItem,
        val month: String,
        val account: AccountDTO,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountConsumptionDayDetailsFragmentArgs {
            // The bundle's class loader is set before any value is read, so the stored custom
            // objects can be resolved with this app's classes when they are unpacked.
            bundle.classLoader = AccountConsumptionDayDetailsFragmentArgs::class.java.classLoader
            val __consumptionItem : ConsumptionItem?
            if (bundle.containsKey("consumptionItem")) {
                // The check looks at the declared class, not the stored value, so it gives the
                // same answer on every call. The untyped get plus cast reads both Parcelable and
                // Serializable entries; a stored value of another type fails at the cast with
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(ConsumptionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConsumptionItem::class.java)) {
                    __consumptionItem = bundle.get("consumptionItem") as ConsumptionItem?
                } else {
                    throw UnsupportedOperationException(ConsumptionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // each with its own message.
                if (__consumptionItem == null) {
                    throw IllegalArgumentException("Argument \"consumptionItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"consumptionItem\" is missing and does not have an android:defaultValue")
            }
            val __month : String?
            if (bundle.containsKey("month")) {
                // getString yields null both for a stored null and for a value that is not a
                // String, so both cases end in the non-null error below.
                __month = bundle.getString("month")
                if (__month == null) {
                    throw IllegalArgumentException("Argument \"month\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"month\" is missing and does not have an android:defaultValue")
            }
            val __account : AccountDTO?
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    __account = bundle.get("account") as AccountDTO?
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            // All three locals are proven non-null at this point, so they pass straight into the
            // non-null constructor parameters.
            return AccountConsumptionDayDetailsFragmentArgs(__consumptionItem, __month, __account)
        }
    }
}
