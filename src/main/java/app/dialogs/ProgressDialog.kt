package app.dialogs

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import app.binding.DialogGifLoadingBinding

/**
 * The blocking loading dialog of the app's screens; [message] is what it stands for, read out by
 * accessibility services.
 */
class ProgressDialog(context: Context, message: CharSequence) : AppCompatDialog(context) {
    init {
        val binding = DialogGifLoadingBinding.inflate(layoutInflater)
        binding.loaderImageView.contentDescription = message
        setContentView(binding.root)
        // Back presses and outside taps cannot dismiss it, so the caller must dismiss it.
        setCancelable(false)
    }
}

object ProgressDialogFactory {
    /**
     * The dialog is already showing when returned, and the caller owns dismissing it.
     */
    fun create(context: Context, message: CharSequence): ProgressDialog =
        ProgressDialog(context, message).apply { show() }
}
