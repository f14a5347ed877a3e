package tracking

import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler

/**
 * Keeps the analytics and crash reports in step with who is signed in.
 */
object TrackingUtils {
    /** The user property that names the signed-in user (the key the session stores the id under). */
    const val USER_ID = "user_id"

    /**
     * Forgets the signed-in user after a logout: clears the user property in analytics. The crash
     * reporter holds no user of its own ([CrashlyticsHandler] only records exceptions), so there is
     * nothing to clear there.
     */
    @JvmStatic
    fun reset(analytics: AnalyticsHandler, crashlytics: CrashlyticsHandler) {
        // Writes null under the same user_id key that sign-in sets, which clears the analytics
        // user.
        analytics.setUserProperty(USER_ID, null)
    }
}
