/*
 * Carries the chosen PlanDTO between screens as navigation arguments, stored in a Bundle under the
 * key "plan". toBundle and fromBundle mirror each other. Whether the plan is stored as a
 * Parcelable or a Serializable depends only on what PlanDTO implements. fromBundle rejects a
 * bundle that lacks the key or holds null for it.
 */
package com.selnenia.idm.features.applyOnline

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.PlanDTO
import java.io.Serializable

data class SelectSinglePlanFragmentArgs(
    val plan: PlanDTO
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a PlanDTO that implements both interfaces is always
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PlanDTO::class.java)) {
            result.putParcelable("plan", this.plan as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlanDTO::class.java)) {
            result.putSerializable("plan", this.plan as Serializable)
        } else {
            throw UnsupportedOperationException(PlanDTO::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSinglePlanFragmentArgs {
            // The class loader is set before reading so that the stored plan's app classes can be
            // rebuilt from the bundle.
            bundle.setClassLoader(SelectSinglePlanFragmentArgs::class.java.classLoader)
            val __plan : PlanDTO?
            if (bundle.containsKey("plan")) {
                if (Parcelable::class.java.isAssignableFrom(PlanDTO::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlanDTO::class.java)) {
                    // Bundle.get returns whichever form was stored, so one cast covers both ways
                    // toBundle may have written it.
                    __plan = bundle.get("plan") as PlanDTO?
                } else {
                    throw UnsupportedOperationException(PlanDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__plan == null) {
                    throw IllegalArgumentException("Argument \"plan\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"plan\" is missing and does not have an android:defaultValue")
            }
            return SelectSinglePlanFragmentArgs(__plan)
        }
    }
}
