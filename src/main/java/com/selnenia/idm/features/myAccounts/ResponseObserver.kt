/*
 * Dispatches each ResponseDTO Resource to a ResourceBuilder's handlers from a launchWhenStarted
 * coroutine, so nothing runs before the owner reaches the started state. For errors and successes,
 * the result handlers see the whole resource before the error or success handlers get the unpacked
 * message, code and retry, or the data. Loading only runs the loading handlers.
 */
package com.selnenia.idm.features.myAccounts

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.livedata.Resource
import com.selnenia.idm.ui.livedata.ResourceBuilder
import com.selnenia.idm.data.api.dto.ResponseDTO

class ResponseObserver(
    private val owner: LifecycleOwner,
    private val builder: ResourceBuilder<ResponseDTO>
) : (Resource<ResponseDTO>) -> Unit {
    override fun invoke(resource: Resource<ResponseDTO>) {
        owner.lifecycleScope.launchWhenStarted {
            when (resource) {
                is Resource.LoadingResource -> builder.loadingHandlers.forEach { it() }
                is Resource.ErrorResource -> {
                    builder.resultHandlers.forEach { it(resource) }
                    builder.errorHandlers.forEach { it(resource.message, resource.code, resource.retry) }
                }
                is Resource.ResourceSuccess -> {
                    builder.resultHandlers.forEach { it(resource) }
                    builder.successHandlers.forEach { it(resource.data) }
                }
            }
        }
    }
}
