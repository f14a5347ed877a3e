package app.models

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the delete-account verification screen: the phone number the code was sent to.
 */
data class DeleteVerificationArgs(
    val phone: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    companion object {
        /**
         * Throws IllegalArgumentException when the bundle lacks phone or holds null under it.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteVerificationArgs =
            DeleteVerificationArgs(requireNotNull(bundle.getString("phone")) { "Required argument \"phone\" is missing" })
    }
}
