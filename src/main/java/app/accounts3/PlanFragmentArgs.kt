/*
 * Reads the arguments of a plan screen from a Bundle into a PlanFragmentArgs. parse checks the
 * keys in a fixed order (accountId, subscriptionId, plan, canMultiSelect, completeAccount,
 * renewType) and throws IllegalArgumentException for the first key that is missing.
 * keepCurrentPlan is the only optional key and defaults to false, both here and in the
 * constructor. Every string and object field must be non-null, except plan, which may be null
 * because its property is nullable.
 */
package app.accounts3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import com.selnenia.idm.data.api.dto.PlanDTO
import java.io.Serializable

data class PlanFragmentArgs(
    val accountId: String,
    val subscriptionId: String,
    val plan: PlanDTO?,
    val canMultiSelect: Boolean,
    val completeAccount: CompleteAccountDTO,
    val renewType: String,
    val keepCurrentPlan: Boolean = false
) : NavArgs {
    companion object BundleParser {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlanFragmentArgs {
            return parse(bundle)
        }

        fun parse(bundle: Bundle): PlanFragmentArgs {
            // The class loader is set before any read so that the Bundle can resolve the app's DTO
            // classes when it unparcels them.
            bundle.classLoader = PlanFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("accountId")) {
                throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
            }
            // Bundle.getString returns null both for a stored null and for a value of another
            // type, so either case ends at this elvis.
            val accountId = bundle.getString("accountId")
                ?: throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("subscriptionId")) {
                throw IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue")
            }
            val subscriptionId = bundle.getString("subscriptionId")
                ?: throw IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("plan")) {
                throw IllegalArgumentException("Required argument \"plan\" is missing and does not have an android:defaultValue")
            }
            // There is no elvis here, so a null stored under "plan" yields a null plan, although
            // the key itself must still be present.
            val plan = when {
                Parcelable::class.java.isAssignableFrom(PlanDTO::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlanDTO::class.java) -> bundle["plan"] as PlanDTO?
                else -> throw UnsupportedOperationException(PlanDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (!bundle.containsKey("canMultiSelect")) {
                throw IllegalArgumentException("Required argument \"canMultiSelect\" is missing and does not have an android:defaultValue")
            }
            // The presence check above matters because getBoolean returns false for an absent key,
            // which would otherwise be taken as a real value.
            val canMultiSelect = bundle.getBoolean("canMultiSelect")
            // When the key is absent the value falls back to false, matching the constructor
            // default.
            val keepCurrentPlan = when {
                bundle.containsKey("keepCurrentPlan") -> bundle.getBoolean("keepCurrentPlan")
                else -> false
            }
            if (!bundle.containsKey("completeAccount")) {
                throw IllegalArgumentException("Required argument \"completeAccount\" is missing and does not have an android:defaultValue")
            }
            // The elvis applies to the result of the whole when, so a stored null throws
            // IllegalArgumentException after the type check has passed.
            val completeAccount = when {
                Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java) -> bundle["completeAccount"] as CompleteAccountDTO?
                else -> throw UnsupportedOperationException(CompleteAccountDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } ?: throw IllegalArgumentException("Argument \"completeAccount\" is marked as non-null but was passed a null value.")
            // renewType is checked last, so it is reported only after every earlier key has been
            // read successfully.
            if (!bundle.containsKey("renewType")) {
                throw IllegalArgumentException("Required argument \"renewType\" is missing and does not have an android:defaultValue")
            }
            val renewType = bundle.getString("renewType")
                ?: throw IllegalArgumentException("Argument \"renewType\" is marked as non-null but was passed a null value.")
            // Named arguments keep each value matched to its property even though the reads above
            // follow a different order from the constructor.
            return PlanFragmentArgs(
                accountId = accountId,
                subscriptionId = subscriptionId,
                plan = plan,
                canMultiSelect = canMultiSelect,
                completeAccount = completeAccount,
                renewType = renewType,
                keepCurrentPlan = keepCurrentPlan
            )
        }
    }
}
