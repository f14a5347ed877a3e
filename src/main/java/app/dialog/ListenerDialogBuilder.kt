package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import h8.b_2

internal class ListenerDialogBuilder(context : Context, themeResId : Int) :
        b_2(context, themeResId) {

    private val listeners : MutableList<Function1<AlertDialog, Unit>> =
            ArrayList()

    override fun a() : AlertDialog{
        val dialog = super.a()
        // Listeners run in insertion order on the built dialog before it is returned.
        listeners.forEach(action = { l -> l(dialog) })
        return dialog
    }
}
