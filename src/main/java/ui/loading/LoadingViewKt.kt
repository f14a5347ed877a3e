package ui.loading

/**
 * The layout state is cleared first, then the loading view's own indicator is switched off.
 */
fun LoadingLayout.hideLoadingView() {
    hideLoading()
    loadingView.setShowLoading(false)
}
