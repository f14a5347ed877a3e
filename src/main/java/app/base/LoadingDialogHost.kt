/*
 * Contract for showing and hiding a blocking loading indicator.
 */
package app.base

interface LoadingDialogHost {
    fun showLoading()
    fun hideLoading()
}
