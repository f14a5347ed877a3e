package extensions

import android.app.DatePickerDialog
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Makes the field a date field: a tap opens a date picker, and the picked day is written as [pattern]. */
fun EditText.inputtingMode(fragment: Fragment, pattern: String) {
    isFocusable = false
    setOnClickListener {
        val day = Calendar.getInstance()
        DatePickerDialog(fragment.requireContext(), { _, y, m, d ->
            day.set(y, m, d)
            setText(SimpleDateFormat(pattern, Locale.ENGLISH).format(day.time))
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show()
    }
}

/** The text of the layout's field. */
fun TextInputLayout.text(): String = editText?.text?.toString().orEmpty()
