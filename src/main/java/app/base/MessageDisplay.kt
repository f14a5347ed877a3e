/*
 * Contract for showing plain message alerts and alerts that offer a retry action.
 */
package app.base

interface MessageDisplay {
    fun showRetryDialog(message: CharSequence, action: () -> Unit)
    fun showMessageDialog(message: CharSequence)
}
