/*
 * AnalyticsHandler whose factory always returns null, so newInstanceIfAvailable never yields an
 * instance; all three overrides do nothing.
 */
package com.selnenia.idm.data.analytics

import android.content.Context

class HMSAnalyticsHandler : AnalyticsHandler {
    companion object {
        @JvmStatic
        fun newInstanceIfAvailable(context: Context): AnalyticsHandler? {
            return null
        }
    }

    override fun trackScreen(screenName: String, screenClass: String) {

    }

    override fun setUserProperty(key: String, value: String?) {

    }

    override fun setScreenName(screenName: String) {

    }
}
