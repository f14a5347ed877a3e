/*
 * Wraps the API's account removal as a suspend use case that takes only an account id and returns
 * Unit.
 */
package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.usecase.SuspendUseCase
import app.session.SessionManager
import javax.inject.Inject

class RemoveAccountUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<Unit, RemoveAccountUseCase.RemoveAccountParams>() {

    class RemoveAccountParams(val accountId: String)

    /**
     * Returns nothing, and any exception from removeAccount is not caught here, so it reaches
     * whoever runs this use case.
     */
    override suspend fun performAction(params: RemoveAccountParams) {
        api.removeAccount(params.accountId)
    }
}
