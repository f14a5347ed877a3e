package app.extensions

import android.app.DatePickerDialog
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Puts [text] in this input's field. */
fun TextInputLayout.setTextOf(text: String) {
    editText?.setText(text)
}

/**
 * Makes a tap on this field open a date picker in [fragment]'s context; the picked date is written
 * in [format].
 */
fun EditText.attachDatePicker(fragment: Fragment, format: String) {
    setOnClickListener {
        // The picker opens on today's date, not on a date already in the field.
        val today = Calendar.getInstance()
        DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day) }
            // Locale.US keeps digits and month names in English whatever the device locale.
            setText(SimpleDateFormat(format, Locale.US).format(picked.time))
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }
}
