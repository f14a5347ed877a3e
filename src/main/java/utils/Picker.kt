package utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.adapter2.PickerAdapter
import app.binding.BottomPickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnenia.idm.data.api.dto.PickerDTO

/**
 * Makes this field open a bottom sheet listing [pickerList] (filtered by the typed term) when
 * tapped; the picked item goes to [onSelected] and closes the sheet.
 */
fun TextView.setupPicker(pickerList: List<PickerDTO>, context: Context, onSelected: (PickerDTO?) -> Unit) {
    isFocusable = false
    setOnClickListener {
        val sheet = BottomSheetDialog(context)
        val binding = BottomPickerBinding.inflate(LayoutInflater.from(context))
        val adapter = PickerAdapter(object : PickerAdapter.PickerCallback {
            override fun onPicked(pickerType: PickerDTO?) {
                onSelected(pickerType)
                sheet.dismiss()
            }
        })
        adapter.submitItems(pickerList)
        binding.typesList.adapter = adapter
        binding.termInput.doAfterTextChanged { term ->
            adapter.submitItems(pickerList.filter { it.title.orEmpty().contains(term.toString(), ignoreCase = true) })
        }
        sheet.setContentView(binding.root)
        sheet.show()
    }
}
