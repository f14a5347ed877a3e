/*
 * Routes each account Resource passed to it onto the handler lists held by a ResourceBuilder. The
 * routing runs in a coroutine started from the lifecycle owner's scope.
 */
package com.selnenia.idm.features.myAccounts

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.ui.livedata.ResourceBuilder
import app.livedata.Resource

class AccountDataObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val builder: ResourceBuilder<ResponseDTO>
) : (Resource<ResponseDTO>) -> Unit {

    override fun invoke(accountResponse: Resource<ResponseDTO>) {
        // launchWhenStarted suspends the block while the owner is below STARTED, so handlers run
        // only while the screen is at least started.
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            when (accountResponse) {
                is Resource.LoadingResource -> {
                    builder.loadingHandlers.forEach { it() }
                }
                is Resource.ErrorResource -> {
                    // Result handlers run before the outcome-specific ones, for errors and
                    // successes but not for loading.
                    builder.resultHandlers.forEach { it(accountResponse) }
                    builder.errorHandlers.forEach { it(accountResponse.message, accountResponse.code, accountResponse.retry) }
                }
                is Resource.ResourceSuccess -> {
                    builder.resultHandlers.forEach { it(accountResponse) }
                    builder.successHandlers.forEach { it(accountResponse.data) }
                }
            }
        }
    }
}
