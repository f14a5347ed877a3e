/*
 * Exposes an optional loading layout; the helper extensions toggle it and do nothing when it is
 * null.
 */
package app.base

import ui.loading.LoadingLayout
import ui.loading.hideLoadingView

interface LoadingViewHost {

    val loadingLayout: LoadingLayout?

    object LoadingViewHelpers {
        fun LoadingViewHost.showLoadingView() {
            loadingLayout?.showLoading()
        }
        fun LoadingViewHost.hideLoadingView() {
            loadingLayout?.hideLoadingView()
        }
    }
}
