/*
 * Extends the Material dialog builder so that create, after building the dialog, passes it to each
 * function in the listener list, in list order, before returning it.
 */
package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class ListenerDialogBuilder(context : Context, themeResId : Int) :
        MaterialAlertDialogBuilder(context, themeResId) {

    private val listeners : MutableList<Function1<AlertDialog, Unit>> =
            ArrayList()

    override fun create() : AlertDialog{
        val dialog = super.create()
        listeners.forEach(action = { l -> l(dialog) })
        return dialog
    }
}
