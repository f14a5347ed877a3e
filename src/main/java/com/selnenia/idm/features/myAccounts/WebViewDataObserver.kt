/*
 * Dispatches each web-view Resource to the matching handler lists of a ResourceBuilder. The
 * dispatch runs in a coroutine launched in the lifecycle owner's scope.
 */
package com.selnenia.idm.features.myAccounts

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selnenia.idm.data.api.dto.WebViewResponseDTO
import com.selnenia.idm.ui.livedata.ResourceBuilder
import app.livedata.Resource

class WebViewDataObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val builder: ResourceBuilder<WebViewResponseDTO>
) : (Resource<WebViewResponseDTO>) -> Unit {

    override fun invoke(webViewResponse: Resource<WebViewResponseDTO>) {
        // Dispatch waits until the owner is at least STARTED and pauses when it drops below.
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            when (webViewResponse) {
                is Resource.LoadingResource -> {
                    builder.loadingHandlers.forEach { it() }
                }
                is Resource.ErrorResource -> {
                    // Result handlers run before error or success handlers, and are skipped for
                    // loading.
                    builder.resultHandlers.forEach { it(webViewResponse) }
                    // Error handlers receive the message, code and retry fields taken from the
                    // resource.
                    builder.errorHandlers.forEach { it(webViewResponse.message, webViewResponse.code, webViewResponse.retry) }
                }
                is Resource.ResourceSuccess -> {
                    builder.resultHandlers.forEach { it(webViewResponse) }
                    builder.successHandlers.forEach { it(webViewResponse.data) }
                }
            }
        }
    }
}
