/*
 * Hides the soft keyboard through the fragment's view, or else the activity's focused view or a
 * new View, when an input manager exists.
 */
package app.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { imm ->
        (view ?: activity?.let {
            (it.currentFocus ?: View(it))
        })?.let { v ->
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
