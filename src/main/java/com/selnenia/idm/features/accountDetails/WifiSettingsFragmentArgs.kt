package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the Wi-Fi settings screen: the service account's id. */
data class WifiSettingsFragmentArgs(val accountId: String) : NavArgs {
    companion object {
        /**
         * A bundle without accountId throws IllegalArgumentException, so the screen never opens
         * without an account.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WifiSettingsFragmentArgs(
            requireNotNull(bundle.getString("accountId")) { "Required argument \"accountId\" is missing" }
        )
    }
}
