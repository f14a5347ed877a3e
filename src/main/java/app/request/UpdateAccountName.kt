/*
 * Renames an account: execute passes the account id and the new name from Params to the API's
 * renameAccount call and returns the resulting ResponseDTO.
 */
package app.request

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import javax.inject.Inject

class UpdateAccountName @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ResponseDTO, UpdateAccountName.Params>() {

    override suspend fun execute(parameters: Params): ResponseDTO {
        // Neither value is checked or trimmed here, so an empty name is sent as given.
        return api.renameAccount(parameters.accountId, parameters.name)
    }

    class Params(
        val accountId: String,
        val name: String,
    )
}
