package com.selnenia.idm.features.myAccounts

import android.app.AlertDialog
import android.view.View

/**
 * Click listener that cancels the given dialog, whichever view was clicked.
 */
class DialogCancelListener(
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.cancel()
    }
}
