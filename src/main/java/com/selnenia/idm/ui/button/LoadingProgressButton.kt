package com.selnenia.idm.ui.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.selnenia.idm.R

/**
 * A button that shows that its action is running: disabled, with the loading text, until the
 * result comes back.
 */
class LoadingProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {
    /**
     * The text from before loading, or null while not loading.
     */
    private var label: CharSequence? = null

    fun showLoading() {
        // Saved only on the first call, so a second showLoading does not store the loading text as
        // the label.
        if (label == null) label = text
        isEnabled = false
        text = context.getString(R.string.loading_)
    }

    fun hideLoading(text: CharSequence?) {
        isEnabled = true
        // A null text restores the label from before loading.
        this.text = text ?: label
        label = null
    }

    fun release() = hideLoading(label)
}
