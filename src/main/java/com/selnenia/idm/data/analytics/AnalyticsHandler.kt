package com.selnenia.idm.data.analytics

/**
 * Screen and user-property tracking; the implementation depends on the services on the device.
 */
interface AnalyticsHandler {
    fun trackScreen(screenName: String, screenClass: String)
    /**
     * value is nullable; what null does is left to the implementation.
     */
    fun setUserProperty(name: String, value: String?)
    fun setScreenName(screenName: String)
}
