package utils

import android.content.Context
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.selnenia.idm.data.api.dto.PickerDTO

/** Makes the field a picker: a tap lists [pickerList]; the picked item is shown and handed to [onSelected]. */
fun EditText.setupPicker(pickerList: List<PickerDTO>, context: Context, onSelected: (PickerDTO?) -> Unit) {
    isFocusable = false
    setOnClickListener {
        AlertDialog.Builder(context)
            .setItems(pickerList.map { it.title.orEmpty() }.toTypedArray()) { _, which ->
                setText(pickerList[which].title)
                onSelected(pickerList[which])
            }
            .show()
    }
}

/** The bytes of the file at [uri], or null when it can't be opened. */
fun readFileBytes(context: Context, uri: Uri): ByteArray? =
    context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
