/*
 * Saves a set-top-box configuration for an account: the StbConfigDTO carried as serviceInfoBody
 * becomes the request body of saveStbConfig, and the ResponseDTO is returned unchanged.
 */
package app.request

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.StbConfigDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import javax.inject.Inject

class UpdateServiceInfoUseCase @Inject constructor(
  private val api: IdmApiService,
  private val session: SessionManager,
  private val analytics: AnalyticsHandler,
  private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ResponseDTO, UpdateServiceInfoUseCase.UpdateServiceInfoParams>() {

    /**
     * The caller builds the whole StbConfigDTO, and it is sent as given, so every field must be
     * filled before the use case runs.
     */
    class UpdateServiceInfoParams(
        val accountId: String,
        val serviceInfoBody: StbConfigDTO
    )

    override suspend fun performAction(params: UpdateServiceInfoParams): ResponseDTO {
        return api.saveStbConfig(accountId = params.accountId, body = params.serviceInfoBody)
    }
}
