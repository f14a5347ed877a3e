package com.selnenia.idm.ui.button

import app.base.BaseFragment
import androidx.lifecycle.LiveData
import app.livedata.Resource
import java.lang.ref.WeakReference

/**
 * Ties a request to the button that starts it: loading shows on the button, a success reaches
 * `onProgress` with the result, and an error shows its message.
 */
fun <T> LiveData<Resource<T>>.observeInView(
    fragment: BaseFragment<*>,
    button: LoadingProgressButton,
    block: ProgressButtonCallbacks.BoundProgressButtonCallbacks<T>.() -> Unit
) {
    val callbacks = ProgressButtonCallbacks.BoundProgressButtonCallbacks<T>(button).apply(block)
    // The button is held only weakly, so this registration does not keep a destroyed view's button
    // alive.
    fragment.viewLifecycleOwner.lifecycle.addObserver(ProgressButtonHolder(WeakReference(button)))
    // Tied to the view's lifecycle, so results stop arriving once the view is destroyed.
    observe(fragment.viewLifecycleOwner) { resource ->
        when (resource) {
            is Resource.LoadingResource -> callbacks.onCancelAction()
            is Resource.ResourceSuccess -> {
                // The button's result handling runs before onProgress, just as it runs before the
                // error dialog.
                callbacks.onResultHandler(resource)
                callbacks.onProgress(resource.data)
            }
            is Resource.ErrorResource -> {
                callbacks.onResultHandler(resource)
                fragment.showMessageDialog(message = resource.message)
            }
        }
    }
}
