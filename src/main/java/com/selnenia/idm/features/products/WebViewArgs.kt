package com.selnenia.idm.features.products

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the web view screen: the page to open and its title.
 */
data class WebViewArgs(val url: String, val title: String) : NavArgs {

    /**
     * Uses the same keys that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("url", url)
        putString("title", title)
    }

    companion object {
        /**
         * A missing url or title becomes an empty string rather than an error.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs =
            WebViewArgs(bundle.getString("url").orEmpty(), bundle.getString("title").orEmpty())
    }
}
