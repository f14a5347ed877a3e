package com.selnenia.idm.ui.pin

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The input of an SMS code: digits only, at most [MAX_LENGTH] of them.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        // A number keyboard. The plain number class allows no sign or decimal point.
        inputType = InputType.TYPE_CLASS_NUMBER
        // Replaces any filters set in XML. Typed or pasted text beyond six digits is cut off.
        filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
    }

    private companion object {
        const val MAX_LENGTH = 6
    }
}
