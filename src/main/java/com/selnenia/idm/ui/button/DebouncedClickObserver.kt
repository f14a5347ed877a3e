/*
 * Ties an RxJava subscription to a lifecycle owner and disposes of it when the owner is destroyed.
 */
package com.selnenia.idm.ui.button

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.disposables.Disposable

class DebouncedClickObserver : LifecycleObserver {

    /**
     * Must be assigned before ON_DESTROY fires, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var debouncer: Disposable

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
        if (!debouncer.isDisposed) {
            debouncer.dispose()
        }
    }
}
