/*
 * Reads the arguments for renewing a service by PIN, a service id string and an account, from a
 * Bundle. It throws if either key is missing or holds null. The id is read with getString, while
 * the account goes through the same interface check and nullable cast used for the DTO arguments
 * of the other screens.
 */
package app.services.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnenia.idm.data.api.dto.AccountDTO
import java.io.Serializable

data class RenewServiceByPinFragmentArgs(
        val serviceId: String,
        val account: AccountDTO
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenewServiceByPinFragmentArgs {
            // The class loader is set first so that the account DTO can be unparcelled with the
            // app's classes.
            bundle.setClassLoader(RenewServiceByPinFragmentArgs::class.java.classLoader)
            val __serviceId : String?
            if (bundle.containsKey("serviceId")) {
                // getString gives null when the key was stored with a null value, and the check
                // below rejects that case.
                __serviceId = bundle.getString("serviceId")
                if (__serviceId == null) {
                    throw IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
            }
            val __account : AccountDTO?
            if (bundle.containsKey("account")) {
                // The check is on the declared AccountDTO class, so a type that is neither
                // Parcelable nor Serializable always throws here.
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java) || Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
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
            // Both values have been checked for null at this point and are passed on as non-null.
            return RenewServiceByPinFragmentArgs(__serviceId, __account)
        }
    }
}
