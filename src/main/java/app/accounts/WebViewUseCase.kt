/*
 * Fetches checkout web view data from getCheckoutWebView and returns the WebViewResponseDTO. The
 * use case takes Unit as its params because the request needs no input.
 */
package app.accounts

import app.api.IdmApiService
import app.core.AppSchedulers
import com.selnenia.idm.data.api.dto.WebViewResponseDTO
import app.session.SessionManager
import app.usecase.SuspendUseCase
import javax.inject.Inject

class WebViewUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    schedulers: AppSchedulers
) : SuspendUseCase<WebViewResponseDTO, Unit>() {

    /**
     * params is Unit and is never read.
     */
    override suspend fun performAction(params: Unit): WebViewResponseDTO {
        return api.getCheckoutWebView()
    }
}
