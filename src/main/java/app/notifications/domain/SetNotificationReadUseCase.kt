/*
 * Marks notifications as read on the server by passing the given ids to the API's
 * markNotificationsRead. performAction uses only the API service.
 */
package app.notifications.domain

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import javax.inject.Inject

class SetNotificationReadUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<Unit, SetNotificationReadUseCase.Params>() {
    override suspend fun performAction(params: Params) {
        api.markNotificationsRead(params.ids)
    }

    /**
     * The ids are sent exactly as given, so an empty list still reaches the API call.
     */
    class Params(val ids: List<Int>)
}
