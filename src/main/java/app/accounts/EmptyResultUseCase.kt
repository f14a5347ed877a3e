/*
 * Provides a use case that does nothing and completes with Unit, taking a params class that has no
 * fields.
 */
package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class EmptyResultUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<Unit, EmptyResultUseCase.EmptyParams>() {

    /**
     * It has no properties, so every instance carries the same empty input.
     */
    class EmptyParams()

    override suspend fun performAction(params: EmptyParams) {
        /**
         * Returns at once, with no API call and no suspension.
         */
        return
    }
}
