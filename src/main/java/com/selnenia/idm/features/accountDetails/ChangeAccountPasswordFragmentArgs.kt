/*
 * Builds the arguments from a navigation bundle; a missing or null accountId makes requireNotNull
 * throw IllegalArgumentException with the given message.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the change-password screen: the service account's id. */
data class ChangeAccountPasswordFragmentArgs(val accountId: String) : NavArgs {
    companion object {
        /**
         * Lets Java call fromBundle statically.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ChangeAccountPasswordFragmentArgs(
            requireNotNull(bundle.getString("accountId")) { "Required argument \"accountId\" is missing" }
        )
    }
}
