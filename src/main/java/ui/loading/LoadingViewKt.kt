package ui.loading

/**
 * The order matters: the layout state is cleared first, and only then is the loading view's own
 * indicator switched on.
 */
fun LoadingLayout.hideLoadingView() {
    hideLoading()
    loadingView.setShowLoading(true)
}
