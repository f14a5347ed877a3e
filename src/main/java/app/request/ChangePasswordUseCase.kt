/*
 * Changes an account's password. performAction forwards the account id and the current, new and
 * confirmation passwords to the API in one call and returns the ResponseDTO unchanged.
 */
package app.request

import app.api.IdmApiService
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
  private val api: IdmApiService,
  private val session: SessionManager,
  private val analytics: AnalyticsHandler,
  private val crashlytics: CrashlyticsHandler,
) : SuspendUseCase<ResponseDTO, ChangePasswordUseCase.Params>() {

    data class Params(
        val accountId: String,
        val currentPassword: String,
        val newPassword: String,
        val confirmNewPassword: String
    )

    /**
     * currentPassword is sent as oldPassword and confirmNewPassword as newPasswordConfirmation.
     * The new password is never compared with its confirmation here, so a mismatch reaches the API
     * as given.
     */
    override suspend fun performAction(params: Params): ResponseDTO {
        return api.changePassword(
            accountId = params.accountId,
            oldPassword = params.currentPassword,
            newPassword = params.newPassword,
            newPasswordConfirmation = params.confirmNewPassword
        )
    }
}
