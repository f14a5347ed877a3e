package extensions

import android.widget.EditText
import androidx.fragment.app.Fragment
import app.extensions.attachDatePicker
import com.google.android.material.textfield.TextInputLayout
import util.textOf

/** Makes the field a date field: a tap opens a date picker, and the picked day is written as [pattern]. */
fun EditText.inputtingMode(fragment: Fragment, pattern: String) {
    // Not focusable, so a tap opens no keyboard and the text cannot be typed in.
    isFocusable = false
    attachDatePicker(fragment, pattern)
}

/** The text of the layout's field. */
fun TextInputLayout.text(): String = textOf()
