/*
 * Turns each account Resource into calls on a ResourceBuilder's handler lists, inside a coroutine
 * in the owner's lifecycle scope that waits until the owner is at least started. A loading
 * resource runs the no-argument handlers. An error or success resource first goes whole to the
 * result handlers, then its message, code and retry, or its data, go to the matching handlers.
 */
package com.selnenia.idm.features.myAccounts

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.livedata.Resource
import com.selnenia.idm.ui.livedata.ResourceBuilder
import com.selnenia.idm.data.api.dto.CompleteAccountDTO

class AccountStateObserver(
    private val owner: LifecycleOwner,
    private val builder: ResourceBuilder<CompleteAccountDTO>
) : (Resource<CompleteAccountDTO>) -> Unit {
    override fun invoke(resource: Resource<CompleteAccountDTO>) {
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
