/*
 * Routes account Resources to the handler lists of a ResourceBuilder, inside a coroutine tied to
 * the lifecycle owner.
 */
package com.selnenia.idm.features.myAccounts

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.ui.livedata.ResourceBuilder
import app.livedata.Resource

class AccountDataSubscriber(
    private val lifecycleOwner: LifecycleOwner,
    private val builder: ResourceBuilder<ResponseDTO>
) : (Resource<ResponseDTO>) -> Unit {

    override fun invoke(accountResponse: Resource<ResponseDTO>) {
        // The block is held back until the owner is started and paused while it is stopped.
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            when (accountResponse) {
                is Resource.LoadingResource -> {
                    builder.loadingHandlers.forEach { it() }
                }
                is Resource.ErrorResource -> {
                    // Generic result handlers always run first, then the error handlers receive
                    // message, code and retry unpacked from the resource.
                    builder.resultHandlers.forEach { it(accountResponse) }
                    builder.errorHandlers.forEach { it(accountResponse.message, accountResponse.code, accountResponse.retry) }
                }
                is Resource.ResourceSuccess -> {
                    // On success, result handlers see the whole resource and success handlers only
                    // its data.
                    builder.resultHandlers.forEach { it(accountResponse) }
                    builder.successHandlers.forEach { it(accountResponse.data) }
                }
            }
        }
    }
}
