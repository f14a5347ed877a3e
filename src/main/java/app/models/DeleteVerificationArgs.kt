package app.models

import android.os.Bundle

/**
 * The arguments of the delete-account verification screen: the phone number the code was sent to.
 */
data class DeleteVerificationArgs(
    val phone: String
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }
}
