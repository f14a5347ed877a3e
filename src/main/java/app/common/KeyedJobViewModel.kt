package app.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.Closeable

abstract class KeyedJobViewModel(vararg closeables: Closeable) : ViewModel(*closeables) {
    private val jobs = mutableMapOf<Any, Job>()

    protected fun launchJob(jobKey: Any, block: suspend CoroutineScope.() -> Unit) {
        // A second launch with the same key replaces the map entry; the earlier job is not
        // cancelled and keeps running.
        jobs[jobKey] = viewModelScope.launch(block = block)

    }
}
