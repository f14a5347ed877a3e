/*
 * Rebuilds the three arguments the manage-service screen needs, a service, an account and a
 * complete account, from a Bundle. Each value goes through the same steps: a presence check, a
 * check that its declared type is Parcelable or Serializable, then a cast and a null check. The
 * first argument that fails stops the read with an exception, so later keys are not examined. The
 * keys must match the keys written by whatever navigation action opens this screen.
 */
package app.services.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import com.selnenia.idm.data.api.dto.ServiceDTO
import java.io.Serializable

/**
 * All three properties are non-null; fromBundle checks each one before it calls this constructor.
 */
data class ManageServiceFragmentArgs(
        val service: ServiceDTO,
        val account: AccountDTO,
        val completeAccount: CompleteAccountDTO
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageServiceFragmentArgs {
            // The class loader is set before any value is read so that unparcelling can resolve
            // the app's own DTO classes.
            bundle.setClassLoader(ManageServiceFragmentArgs::class.java.classLoader)
            val __service : ServiceDTO?
            if (bundle.containsKey("service")) {
                // Either interface passes the check. A declared type with neither throws
                // UnsupportedOperationException before the bundle is read.
                if (Parcelable::class.java.isAssignableFrom(ServiceDTO::class.java) || Serializable::class.java.isAssignableFrom(ServiceDTO::class.java)) {
                    // bundle.get returns an untyped value. The nullable cast lets a stored null
                    // reach the explicit check below, while a value of an unrelated class fails
                    // here with ClassCastException.
                    __service = bundle.get("service") as ServiceDTO?
                } else {
                    throw UnsupportedOperationException(ServiceDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is a separate case from a missing key.
                // For example, a bundle built with a null service has containsKey true and ends
                // here.
                if (__service == null) {
                    throw IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key throws at once, because no default value exists to fall back on.
                throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
            }
            val __account : AccountDTO?
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java) || Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    // This follows the same steps as service, so a bad account is reported only
                    // after service has passed.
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
            val __completeAccount : CompleteAccountDTO?
            if (bundle.containsKey("completeAccount")) {
                if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java) || Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    // A null or missing completeAccount is the last check, so it shows up only
                    // when the first two arguments are valid.
                    __completeAccount = bundle.get("completeAccount") as CompleteAccountDTO?
                } else {
                    throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__completeAccount == null) {
                    throw IllegalArgumentException("Argument \"completeAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"completeAccount\" is missing and does not have an android:defaultValue")
            }
            // At this point all three locals have been checked for null, so they are smart-cast to
            // the non-null constructor parameters.
            return ManageServiceFragmentArgs(__service, __account, __completeAccount)
        }
    }
}
