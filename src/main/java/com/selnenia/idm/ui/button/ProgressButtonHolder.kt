/*
 * Releases a LoadingProgressButton when the observed lifecycle reaches ON_DESTROY, holding it only
 * weakly, and does nothing if the button was already collected.
 */
package com.selnenia.idm.ui.button

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

internal class ProgressButtonHolder(private val buttonRef: WeakReference<LoadingProgressButton>) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        buttonRef.get()?.release()
    }
}
