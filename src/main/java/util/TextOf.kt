package util

import com.google.android.material.textfield.TextInputLayout

/** The text typed in this input's field, or "" when it has none. */
fun TextInputLayout.textOf(): String = editText?.text?.toString().orEmpty()
