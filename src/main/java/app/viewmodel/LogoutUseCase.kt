/*
 * Logs out only when the session reports a logged-in user, so a call made while logged out does
 * nothing.
 */
package app.viewmodel

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.session.SessionManager
import tracking.TrackingUtils
import app.usecase.SuspendUseCase
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<Unit, Unit>() {

    override suspend fun performAction(input: Unit) {
        if (session.isLoggedIn()) {
            // The steps run in order, so if the API logout throws, the session is not cleared and
            // tracking is not reset.
            api.logout()
            session.clear()
            TrackingUtils.reset(analytics, crashlytics)
        }
    }
}
