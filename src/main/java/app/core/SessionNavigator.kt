package app.core

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.selnenia.idm.exception.AppException

/**
 * The session-expiry path: a 401 or 1100 from the server ends the session and sends the user back
 * to the start (the launcher), which routes to sign-in. Once per start of the launcher.
 */
object SessionNavigator {
    /**
     * Set by the first expiry, so later failing requests neither toast nor restart again;
     * initialize() resets it.
     */
    private var handled = false

    fun initialize() {
        handled = false
    }

    fun showException(exception: AppException) {
        if (handled) return
        handled = true
        val app = AppDependencies.application
        // The session is cleared before the restart, so the launcher finds no session and routes
        // to sign-in.
        AppDependencies.session.clear()
        Toast.makeText(app, exception.errorMessage, Toast.LENGTH_LONG).show()
        restartApp(app)
    }

    /** Starts the app over from its launcher, clearing the task. */
    fun restartApp(context: Context) {
        // This is null when the package has no launcher activity, and then nothing is started.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
