package com.selnenia.idm.ui.livedata

import app.livedata.Resource

/**
 * The handlers a screen registers for the states of one [Resource] stream.
 */
class ResourceBuilder<T> {
    /**
     * Handlers run in the order they were registered, and adding one never replaces an earlier
     * one.
     */
    val loadingHandlers = mutableListOf<() -> Unit>()
    val successHandlers = mutableListOf<suspend (T) -> Unit>()
    val errorHandlers = mutableListOf<(CharSequence?, Int?, (() -> Unit)?) -> Unit>()
    val resultHandlers = mutableListOf<(Resource<T>) -> Unit>()

    fun onLoading(handler: () -> Unit) {
        loadingHandlers += handler
    }

    fun onSuccess(handler: suspend (T) -> Unit) {
        successHandlers += handler
    }

    fun onError(handler: (message: CharSequence?, code: Int?, retry: (() -> Unit)?) -> Unit) {
        errorHandlers += handler
    }

    /**
     * Success handlers may suspend (they run in the observer's coroutine).
     * Result handlers run first, for errors and successes alike; loading reaches only the loading
     * handlers.
     */
    suspend fun dispatchResource(resource: Resource<T>) {
        when (resource) {
            is Resource.LoadingResource -> loadingHandlers.forEach { it() }
            is Resource.ErrorResource -> {
                // Runs before the error handlers, so a loading dialog closed here is gone before
                // an error dialog opens.
                resultHandlers.forEach { it(resource) }
                errorHandlers.forEach { it(resource.message, resource.code, resource.retry) }
            }
            is Resource.ResourceSuccess -> {
                resultHandlers.forEach { it(resource) }
                successHandlers.forEach { it(resource.data) }
            }
        }
    }
}
