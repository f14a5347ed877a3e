package app.core

import android.util.Log
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import timber.log.Timber

/**
 * Timber tree that reports the errors logged with a throwable to Crashlytics.
 */
class CrashlyticsTree(private val crashlytics: CrashlyticsHandler) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only ERROR and ASSERT entries that carry a throwable are reported; messages with no
        // throwable are dropped.
        if (priority >= Log.ERROR && t != null) crashlytics.logException(t)
    }
}
