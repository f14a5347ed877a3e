/*
 * Loads the complete record of one account by id as a suspending use case and returns the API's
 * CompleteAccountDTO unchanged.
 */
package app.accounts

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class AccountDetailsUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<CompleteAccountDTO, AccountDetailsUseCase.AccountDetailsParams>() {

    /**
     * Wraps the account id so the use case can fill the params type slot of SuspendUseCase.
     */
    class AccountDetailsParams(val accountId: String)

    override suspend fun performAction(params: AccountDetailsParams): CompleteAccountDTO {
        /**
         * There is no mapping or caching, so each call goes to getAccount, and any exception it
         * throws propagates out of performAction.
         */
        return api.getAccount(params.accountId)
    }
}
