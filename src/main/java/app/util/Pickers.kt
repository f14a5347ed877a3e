package app.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.adapter2.BindingAdapterBuilder
import app.binding.BottomCountryCodesBinding
import app.binding.CountryCodeBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selnenia.idm.data.api.dto.PickerDTO

/**
 * Makes a tap on this view open a bottom sheet listing [items]; the picked item goes to
 * [onSelected] and closes the sheet.
 */
fun View.showPicker(items: List<PickerDTO>, context: Context, onSelected: (PickerDTO?) -> Unit) {
    setOnClickListener {
        val sheet = BottomSheetDialog(context)
        val binding = BottomCountryCodesBinding.inflate(LayoutInflater.from(context))
        binding.types.adapter = BindingAdapterBuilder<PickerDTO, CountryCodeBinding>(CountryCodeBinding::inflate).apply {
            this.items = items
            onBind { row, position ->
                row.text.text = items[position].title
                row.root.setOnClickListener {
                    onSelected(items[position])
                    sheet.dismiss()
                }
            }
        }.build()
        sheet.setContentView(binding.root)
        sheet.show()
    }
}
