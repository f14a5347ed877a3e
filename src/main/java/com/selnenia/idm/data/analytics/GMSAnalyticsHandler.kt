/*
 * Firebase-backed AnalyticsHandler whose factory checks Google Play services first. It returns a
 * handler when services are available or only need updating, and null for missing, disabled,
 * invalid or any other state. Screen views are logged as SCREEN_VIEW events with name and class
 * parameters, user properties pass straight through, and setScreenName does nothing.
 */
package com.selnenia.idm.data.analytics

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.os.bundleOf
import com.google.android.gms.common.ConnectionResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.gms.common.GoogleApiAvailability

class GMSAnalyticsHandler(context: Context) : AnalyticsHandler {
    companion object {
        /**
         * Create a new instance of the appropriate analytics handler
         */
        @JvmStatic
        fun newInstanceIfAvailable(context: Context): AnalyticsHandler? {
            val errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

            return when (errorCode) {
                ConnectionResult.SUCCESS ->
                    GMSAnalyticsHandler(context)
                ConnectionResult.SERVICE_MISSING,
                ConnectionResult.SERVICE_DISABLED,
                ConnectionResult.SERVICE_INVALID -> null
                // Services are installed but outdated or still updating, so a handler is created
                // anyway instead of returning null.
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
                ConnectionResult.SERVICE_UPDATING ->
                    GMSAnalyticsHandler(context)
                else -> null
            }
        }
    }

    @SuppressLint("MissingPermission")
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun trackScreen(screenName: String, screenClass: String) {
        // For example, trackScreen("Home", "HomeActivity") logs one SCREEN_VIEW event with a
        // two-entry bundle.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to screenClass
            )
        )
    }

    override fun setUserProperty(key: String, value: String?) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    override fun setScreenName(screenName: String) {}
}
