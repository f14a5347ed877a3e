/*
 * Dialog button handler that tries a store-app link, then a web link, then shows an error dialog
 * whose only button closes the app. The host activity is finished after whichever path runs.
 */
package com.selnenia.idm.features.launch

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.selnenia.idm.R
import app.ui.dialog.AlertDialogBuilder
class OpenPlayStoreListener(
    private val fragment: SplashFragment
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        try {
            // Try to open it on Google Play
            val uri = Uri.parse("market://details?id=")
            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Reached only when no activity handles the market scheme; the web link uses the same
            // view intent.
            try {
                // Try to open it on a browser
                val uri = Uri.parse("http://play.google.com/store/apps/details?id=")
                fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // Show a dialog with error message
                fragment.activity?.let { activity ->
                    AlertDialogBuilder(activity, 0).apply {
                        setMessage("Your device cannot access the Google Play Store.")
                        setPositiveButton(R.string.close, FinishActivityClickListener(fragment))
                        // Not cancelable, so the user can only leave through the close button.
                        setCancelable(false)
                    }.create()
                }?.show()
            }
        }
        // Runs after every path, including right after the error dialog is shown.
        fragment.activity?.finish()
    }
}
