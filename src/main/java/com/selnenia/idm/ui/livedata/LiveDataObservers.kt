package com.selnenia.idm.ui.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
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
    observe(owner) { resource ->
        owner.lifecycleScope.launchWhenStarted { builder.dispatchResource(resource) }
    }
}
