package screens

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the contact-info code screen: the new contact values, kept for the second update call
 * that carries the SMS code (keys as UpdateServiceAccountFragmentDirections writes them).
 */
data class ServiceVerificationArgs(
    val accountName: String,
    val phoneNumber: String,
    val mobileNumber: String,
    val email: String,
    val subscribe: Int,
    val accountId: String?
) : NavArgs {
    /**
     * Missing string keys become empty strings, but accountId stays null. A missing
     * subscribeToNotifications reads as 0. That key differs from the property name subscribe.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ServiceVerificationArgs(
            bundle.getString("accountName").orEmpty(),
            bundle.getString("phoneNumber").orEmpty(),
            bundle.getString("mobileNumber").orEmpty(),
            bundle.getString("email").orEmpty(),
            bundle.getInt("subscribeToNotifications"),
            bundle.getString("accountId")
        )
    }
}
