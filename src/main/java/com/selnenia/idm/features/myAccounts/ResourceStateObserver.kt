/*
 * Turns each Resource state it is called with into calls on the builder's handler lists, running
 * them in a coroutine on the owner's lifecycle scope. A loading state runs the loading handlers
 * with no arguments. Error and success states first run the result handlers with the whole state,
 * then either the error handlers with message, code and retry, or the success handlers with the
 * data.
 */
package com.selnenia.idm.features.myAccounts

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selnenia.idm.data.entity.AllAccountData
import app.livedata.Resource
import com.selnenia.idm.ui.livedata.ResourceBuilder

// Dispatches each emitted resource state to the matching handlers of the builder.
class ResourceStateObserver(
    private val owner: LifecycleOwner,
    private val builder: ResourceBuilder<AllAccountData>
) : (Resource<AllAccountData>) -> Unit {
    override fun invoke(state: Resource<AllAccountData>) {
        // Every call launches its own coroutine that waits until the owner is at least started, so
        // a state that arrives while the owner is stopped is held, not dropped.
        owner.lifecycleScope.launchWhenStarted {
            when (state) {
                is Resource.LoadingResource -> {
                    builder.loadingHandlers.forEach { handler ->
                        handler()
                    }
                }
                is Resource.ErrorResource -> {
                    // Result handlers run before error handlers, so a general outcome handler sees
                    // the state before the specific ones do.
                    builder.resultHandlers.forEach { handler ->
                        handler(state)
                    }
                    builder.errorHandlers.forEach { handler ->
                        handler(state.message, state.code, state.retry)
                    }
                }

                is Resource.ResourceSuccess -> {
                    // Same order as the error branch: result handlers first, then success
                    // handlers.
                    builder.resultHandlers.forEach { handler ->
                        handler(state)
                    }
                    builder.successHandlers.forEach { handler ->
                        handler(state.data)
                    }
                }
            }
        }
    }

}
