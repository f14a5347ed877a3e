/*
 * Fetches the referrals web-view data for an account from the API and returns the
 * WebViewResponseDTO unchanged.
 */
package app.request

import app.api.IdmApiService
import app.core.AppSchedulers
import app.session.SessionManager
import app.usecase.SuspendUseCase
import com.selnenia.idm.data.api.dto.WebViewResponseDTO
import javax.inject.Inject

class GetWebViewUseCase @Inject constructor(
  private val api: IdmApiService,
  private val session: SessionManager,
  schedulers: AppSchedulers,
) :
    SuspendUseCase<WebViewResponseDTO, GetWebViewUseCase.GetWebViewParams>() {

    class GetWebViewParams(val accountId: String)

    /**
     * The account id from GetWebViewParams is the only value sent; nothing is read from the
     * injected session.
     */
    override suspend fun performAction(params: GetWebViewParams): WebViewResponseDTO {
        return api.getReferralsWebView(accountId = params.accountId)
    }
}
