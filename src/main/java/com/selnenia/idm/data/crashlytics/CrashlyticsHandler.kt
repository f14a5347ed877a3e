package com.selnenia.idm.data.crashlytics

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports handled failures to Crashlytics, where Firebase is set up on this build.
 */
class CrashlyticsHandler(private val context: Context) {
    fun logException(throwable: Throwable) {
        // Skips reporting when no FirebaseApp is initialised, since getInstance() would throw
        // then.
        if (FirebaseApp.getApps(context).isNotEmpty()) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
