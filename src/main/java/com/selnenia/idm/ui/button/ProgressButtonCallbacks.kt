/*
 * Keeps a set of button event callbacks, and most slots default to do-nothing function objects
 * rather than null, so they can be invoked without checks. onNext and onSpecialAction are the
 * nullable exceptions. Only onProgress has a public setter. The nested subclass ties a
 * LoadingProgressButton's loading state to cancel and result handlers, and reaches the button
 * through a weak reference.
 */
package com.selnenia.idm.ui.button

import app.livedata.Resource
import java.lang.ref.WeakReference

open class ProgressButtonCallbacks<T> {

    /**
     * The default no-op takes T?, and because function parameters are contravariant, a (T?) ->
     * Unit fits this (T) -> Unit slot.
     */
    var onStart: (T) -> Unit = NoOpValueCallback<T>()
        private set

    /**
     * Stays null until set, with no no-op fallback, so it has to be invoked with a safe call.
     */
    var onNext: ((T) -> Unit)? = null
        private set

    var onSpecialAction: ((CharSequence, () -> Unit) -> Unit)? = null
        private set

    private var onCancel: () -> Unit = NoOpVoidAction()

    private var onResult: (Resource<T>) -> Unit = NoOpResultHandler<T>()

    @Suppress("unused")
    private var onDismiss: () -> Unit = NoOpAction()

    var onEnd: (T) -> Unit = NoOpValueListener<T>()
        private set

    var onProgress: (T) -> Unit = NoOpValueConsumer<T>()

    var onLabelChange: (CharSequence, () -> Unit) -> Unit = NoOpTextCallback<CharSequence>()
        private set

    var onClick: (CharSequence, () -> Unit) -> Unit = NoOpTextAction<CharSequence>()
        private set

    // Holds the button weakly so the callbacks do not keep it alive.
    open class BoundProgressButtonCallbacks<T>(loadingProgressButton: LoadingProgressButton) :
        ProgressButtonCallbacks<T>() {

        private val buttonRef = WeakReference(loadingProgressButton)

        @Suppress("MemberVisibilityCanBePrivate")
        val button
            get() = buttonRef.get()

        /**
         * Captured once at construction, so onResultHandler restores this label even if the
         * button's text changes later.
         */
        val text = loadingProgressButton.text

        /**
         * The lambda reads onCancelAction only when it runs, so declaring it before onCancelAction
         * is fine.
         */
        private val onRetryAction: () -> Unit = { onCancelAction() }

        /**
         * Does nothing once the weak reference has been cleared.
         */
        val onCancelAction: () -> Unit = {
            button?.showLoading()
        }

        /**
         * Ignores the Resource's content, so every result just hides the loading state.
         */
        val onResultHandler: (Resource<T>) -> Unit = { button?.hideLoading(text) }

    }

    private class NoOpValueConsumer<T> : (T?) -> Unit {
        override fun invoke(p1: T?) {}
    }

    private class NoOpResultHandler<T> : (Resource<T>) -> Unit {
        override fun invoke(p1: Resource<T>) {}
    }

    private class NoOpTextAction<T> : (T, () -> Unit) -> Unit {
        override fun invoke(p1: T, p2: () -> Unit) {}
    }

    private class NoOpTextCallback<T> : (T, () -> Unit) -> Unit {
        override fun invoke(p1: T, p2: () -> Unit) {}
    }

    private class NoOpValueListener<T> : (T?) -> Unit {
        override fun invoke(p1: T?) {}
    }

    private class NoOpValueCallback<T> : (T?) -> Unit {
        override fun invoke(p1: T?) {}
    }

    private class NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    private class NoOpVoidAction : () -> Unit {
        override fun invoke() {}
    }
}
