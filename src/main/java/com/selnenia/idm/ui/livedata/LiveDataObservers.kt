package com.selnenia.idm.ui.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.livedata.Resource

/**
 * Observes the stream with the handlers that [block] registers; each state is handled once the
 * owner is at least started.
 */
fun <T> LiveData<Resource<T>>.observeResourceUsingBuilder(
    owner: LifecycleOwner,
    block: ResourceBuilder<T>.() -> Unit
) {
    val builder = ResourceBuilder<T>().apply(block)
    // Each state waits until the owner is started, so no dialog opens while the owner is stopped.
    // Waiting states queue up in order rather than replacing one another.
    observe(owner) { resource ->
        owner.lifecycleScope.launchWhenStarted { builder.dispatchResource(resource) }
    }
}

/**
 * Errors of the stream go to [fragment]'s dialogs: a retry dialog when the error can be retried,
 * otherwise a message.
 */
fun <T> ResourceBuilder<T>.bind(fragment: BaseFragment<*>) {
    onError { message, _, retry ->
        if (retry != null) fragment.showRetryDialog(message, retry) else fragment.showMessageDialog(message = message)
    }
}

/**
 * [fragment]'s loading dialog shows while the stream loads and closes on its result.
 */
fun <T> ResourceBuilder<T>.attachTo(fragment: BaseFragment<*>) {
    onLoading { fragment.showLoading() }
    // Registered as a result handler, so the dialog closes on errors as well as on successes.
    resultHandlers += { fragment.hideLoading() }
}
