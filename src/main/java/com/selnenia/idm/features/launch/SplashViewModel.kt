/*
 * Runs the splash startup check. It loads remote app settings and decides whether to offer an
 * update; if none is due, it picks the first screen from session state. Results leave through two
 * single-delivery LiveData streams: one for update prompts, and one for navigation with loading,
 * success and error states.
 */
package com.selnenia.idm.features.launch

import androidx.lifecycle.LiveData
import app.common.KeyedJobViewModel
import app.contact.AppSettingsLoader
import app.core.AppDependencies
import com.selnenia.idm.data.entity.AppUpdate
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import app.session.SessionManager
import javax.inject.Inject
import javax.inject.Provider

class SplashViewModel @Inject constructor(
    private val getAppSettings: AppSettingsLoader,
    private val session: Provider<SessionManager>
) : KeyedJobViewModel() {

    private val _updateData = SingleLiveEvent<AppUpdate>()
    private val _navigation = SingleLiveEvent<Resource<Destination>>()
    val updateData: LiveData<AppUpdate>
        get() = _updateData
    val navigation: LiveData<Resource<Destination>>
        get() = _navigation

    enum class Destination { TO_AUTHENTICATION, TO_MAIN }

    fun startSplashCheck() {
        launchJob(getAppSettings) {
            // Loading is sent before the settings request, so observers can show progress while it
            // runs.
            _navigation.send(Resource.LoadingResource())
            runSuspendTry {
                val settings = getAppSettings.execute(Unit)
                // the parsed version code is computed here but not used
                settings.androidVersion?.let {
                    val newVersion = it.projectVersionCode()
                    newVersion
                }

                // an update is offered when the remote version code is above this build's
                val updateAvailable = settings.androidVersion?.let {
                    val newVersion = it.projectVersionCode()
                    // Example: a parsed code of 500030206 offers an update, while 500030205 or a
                    // missing androidVersion does not.
                    newVersion > 500030205L
                } ?: false

                if (updateAvailable) {
                    // Only the value 1 forces the update; any other value makes it optional.
                    val isForceUpdate = settings.forceUpdateAndroid == 1
                    val title = settings.title
                    val text = settings.text
                    _updateData.send(AppUpdate(isForceUpdate, title, text))
                } else {
                    decideRoute()
                }
            }.onFailure {
                val error = AppDependencies.exceptionFactory.map(it)
                // The error carries a retry action that reruns the whole check from the start.
                _navigation.send(Resource.ErrorResource(error.errorMessage) { startSplashCheck() })
            }
        }
    }

    fun decideRoute() {
        val destination =  if (session.get().isLoggedIn()) {
            val profile = session.get().getProfile()
            // A logged-in user with no stored profile, or with one still flagged new, goes to
            // authentication.
            if (profile == null || profile.isNew) {
                Destination.TO_AUTHENTICATION
            } else {
                // Reads the profile again; TO_MAIN needs a login, a non-new profile and a non-null
                // email.
                if (session.get().getProfile()?.email != null) Destination.TO_MAIN else Destination.TO_AUTHENTICATION
            }
        } else {
            Destination.TO_AUTHENTICATION
        }
        _navigation.send(Resource.ResourceSuccess(destination))
    }
}
