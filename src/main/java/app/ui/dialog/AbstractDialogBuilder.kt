/*
 * Base for Material alert dialog builders that put their own view into the dialog. Subclasses pass
 * that view through setCustomView, which goes straight to setView. Adapter lists, drawable icons,
 * single-choice adapter items and custom titles throw NotImplementedError, so callers have to use
 * other builder options.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ListAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * T is the concrete subclass type, used as the return type of setCustomTitle.
 */
abstract class AbstractDialogBuilder<T : MaterialAlertDialogBuilder>(context: Context, themeResId: Int) :
    MaterialAlertDialogBuilder(context, themeResId) {
    protected fun setCustomView(view: View) {
        super.setView(view)
    }

    // The builder options below are not supported.
    override fun setAdapter(
        adapter: ListAdapter?,
        listener: DialogInterface.OnClickListener?
    ): MaterialAlertDialogBuilder {
        throw NotImplementedError()
    }

    override fun setIcon(drawable: Drawable?): MaterialAlertDialogBuilder {
        throw NotImplementedError()
    }

    override fun setSingleChoiceItems(
        adapter: ListAdapter?,
        i: Int,
        listener: DialogInterface.OnClickListener?
    ): MaterialAlertDialogBuilder {
        throw NotImplementedError()
    }

    override fun setCustomTitle(view: View?): T {
        throw NotImplementedError()
    }
}
