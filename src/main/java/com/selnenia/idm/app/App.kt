/*
 * Application entry point whose @Inject fields are filled by Hilt during super.onCreate().
 * onCreate then hands the data holder to AppDependencies, routes Timber logs to the crashlytics
 * handler and configures OneSignal push. When AppSettings.USE_LOCALE_HELPER is on,
 * attachBaseContext installs a LocaleContextWrapper. getResources then lazily caches localized
 * Resources from it, and onConfigurationChanged refreshes that cache.
 */
package com.selnenia.idm.app

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import app.core.AppDependencies
import app.core.AppDependencies.DataHolder
import app.core.CrashlyticsTree
import app.core.HiltAppBase
import app.resources.AppSettings
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject
import app.locale.LocaleContextWrapper
import timber.log.Timber
import notification.NotificationOpenedHandler
import app.session.SessionManager

@HiltAndroidApp
class App : HiltAppBase() {

    @Inject
    lateinit var session: SessionManager

    @Inject
    lateinit var analyticsHandler: AnalyticsHandler

    @Inject
    lateinit var crashlytics: CrashlyticsHandler

    @Inject
    lateinit var dataHolder: DataHolder

    private fun initOneSignal() {
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        OneSignal.initWithContext(this)
        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler(this))
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)

        // This runs from onCreate after super.onCreate(), so session is already injected; reading
        // it any earlier would throw UninitializedPropertyAccessException.
        OneSignal.setExternalUserId(session.getAppId())
        OneSignal.setLocationShared(false)
    }

    /**
     * Set only in attachBaseContext and only when the locale helper is enabled; while it is null,
     * getResources returns the plain base resources.
     */
    private var localeHelper: LocaleContextWrapper? = null
    private var localizedResources: Resources? = null

    override fun attachBaseContext(base: Context) {
        if (AppSettings.USE_LOCALE_HELPER) {
            val helper = LocaleContextWrapper(base).also { localeHelper = it }
            super.attachBaseContext(helper.getLocalizedContext())
        } else {
            super.attachBaseContext(base)
        }
    }

    override fun getResources(): Resources {
        val base = super.getResources()
        // With no helper the cache stays null, so every call falls through to base and nothing is
        // stored.
        return localizedResources ?: run {
            localizedResources = if (localeHelper != null) {
                LocaleContextWrapper.wrapResources(this, base, Locale.getDefault())
            } else {
                null
            }

            localizedResources ?: run {
                base
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Replaces the cached resources with those of the helper's freshly localized context;
        // without a helper the cache is left null.
        localeHelper?.getLocalizedContext()?.let { localizedResources = it.resources }
    }

    override fun onCreate() {
        super.onCreate()
        AppDependencies.setDataHolder(dataHolder)

        Timber.plant(CrashlyticsTree(crashlytics))

        initOneSignal()
    }
}
