/*
 * No-op AnalyticsHandler whose factory always returns an instance despite the nullable type. Every
 * tracking call is ignored, so callers can track without null checks.
 */
package com.selnenia.idm.data.analytics

import android.content.Context

class EmptyAnalyticsHandler : AnalyticsHandler {
    companion object {
        /**
         * Create a new instance of the appropriate analytics handler
         */
        @Suppress("RedundantNullableReturnType")
        @JvmStatic
        fun newInstanceIfAvailable(context: Context): AnalyticsHandler? =
            EmptyAnalyticsHandler()
    }

    override fun trackScreen(screenName: String, screenClass: String) {}

    override fun setUserProperty(key: String, value: String?) {}

    override fun setScreenName(screenName: String) {}
}
