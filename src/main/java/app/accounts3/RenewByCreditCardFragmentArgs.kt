/*
 * Reads the three required arguments account, renewType and completeAccount from a Bundle and
 * returns them as one value. fromBundle checks them in that order and throws at the first one that
 * is missing, null or of a type a Bundle can't carry, so the exception names the earliest bad
 * argument.
 */
package app.accounts3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

data class RenewByCreditCardFragmentArgs(
    val account: AccountDTO,
    val renewType: String,
    val completeAccount: CompleteAccountDTO
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenewByCreditCardFragmentArgs {
            // The app's class loader lets the bundle find the DTO classes when it unparcels them;
            // without it reading a bundle that came through a parcel can fail.
            bundle.classLoader = RenewByCreditCardFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("account")) {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            } else {
                // A check on the class, not the value, so it gives the same result for every
                // bundle and passes when AccountDTO implements Parcelable or Serializable.
                if (!Parcelable::class.java.isAssignableFrom(AccountDTO::class.java) && !Serializable::class.java.isAssignableFrom(
                        AccountDTO::class.java
                    )
                ) {
                    throw UnsupportedOperationException(AccountDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A value of another type under this key throws ClassCastException from the
                    // cast rather than IllegalArgumentException.
                    val account = bundle.get("account") as AccountDTO?
                    if (account == null) {
                        throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("renewType")) {
                        throw IllegalArgumentException("Required argument \"renewType\" is missing and does not have an android:defaultValue")
                    } else {
                        // getString also returns null when the key holds a non-String, so a wrong
                        // type is reported as a null value.
                        val renewType =
                            bundle.getString("renewType")
                                ?: throw IllegalArgumentException("Argument \"renewType\" is marked as non-null but was passed a null value.")
                        if (!bundle.containsKey("completeAccount")) {
                            throw IllegalArgumentException("Required argument \"completeAccount\" is missing and does not have an android:defaultValue")
                        } else if (!Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java) && !Serializable::class.java.isAssignableFrom(
                                CompleteAccountDTO::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(CompleteAccountDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        } else {
                            val completeAccount =
                                bundle.get("completeAccount") as CompleteAccountDTO?
                            return if (completeAccount == null) {
                                throw IllegalArgumentException("Argument \"completeAccount\" is marked as non-null but was passed a null value.")
                            } else {
                                // Reached only when all three keys are present and non-null; a
                                // bundle without completeAccount stops at the check above, with
                                // that name in the message.
                                RenewByCreditCardFragmentArgs(account, renewType, completeAccount)
                            }
                        }
                    }
                }
            }
        }
    }
}
