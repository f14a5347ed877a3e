/*
 * Builds an alert dialog whose body is one inflated binding holding a title, a message and four
 * buttons: positive, second positive, underlined and negative. Each setter writes into the binding
 * at once and shows or hides the matching view, and the button setters also store a listener.
 * create installs the layout, builds the dialog, then attaches click handlers that dismiss it and
 * call the stored listener. Listeners are read at click time, so a button setter called after
 * create still changes which listener runs.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.DialogMainBinding

class AlertDialogBuilder(
    context: Context,
    themeResId: Int = 0
) : AbstractDialogBuilder<AlertDialogBuilder>(context, themeResId) {
    /**
     * Inflated once, on first use, with no parent, so every setter and create work on the same
     * view tree.
     */
    private val viewBinding: DialogMainBinding by lazy {
        DialogMainBinding.inflate(
            LayoutInflater.from(
                context
            ), null, false
        )
    }

    /**
     * Dismisses first, so the listener is called after the dialog has been asked to close.
     */
    private fun onPositiveClick(alert: AlertDialog, builder: AlertDialogBuilder, view: View) {
        alert.dismiss()
        builder.positiveListener?.onClick(alert, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onSecondPositiveClick(alert: AlertDialog, builder: AlertDialogBuilder, view: View) {
        alert.dismiss()
        builder.secondPositiveListener?.onClick(alert, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onUnderlineClick(alert: AlertDialog, builder: AlertDialogBuilder, view: View) {
        alert.dismiss()
        // The underlined button reports BUTTON_POSITIVE to its listener, the same code that both
        // positive buttons use.
        builder.underlineListener?.onClick(alert, DialogInterface.BUTTON_POSITIVE)
    }

    private fun onNegativeClick(alert: AlertDialog, builder: AlertDialogBuilder, view: View) {
        alert.dismiss()
        builder.negativeListener?.onClick(alert, DialogInterface.BUTTON_NEGATIVE)
    }

    override fun setMessage(message: CharSequence?): AlertDialogBuilder {
        viewBinding.messageText.text = message
        return this
    }

    private var negativeListener: DialogInterface.OnClickListener? = null

    override fun setNegativeButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ): AlertDialogBuilder {
        // Only null text hides the button, and empty text still shows it; setNegativeButton(null,
        // l) gives GONE but still stores l.
        viewBinding.negativeButton.visibility = text?.let { View.VISIBLE } ?: View.GONE
        viewBinding.negativeButton.text = text
        negativeListener = listener
        return this
    }

    private var positiveListener: DialogInterface.OnClickListener? = null

    override fun setPositiveButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ): AlertDialogBuilder {
        viewBinding.positiveButton.visibility = text?.let { View.VISIBLE } ?: View.GONE
        viewBinding.positiveButton.text = text
        positiveListener = listener
        return this
    }

    private var secondPositiveListener: DialogInterface.OnClickListener? = null

    /**
     * Returns nothing, unlike the overridden setters, so it cannot sit in the middle of a call
     * chain.
     */
    fun setSecondPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?) {
        viewBinding.secondPositiveButton.visibility = text?.let { View.VISIBLE } ?: View.GONE
        viewBinding.secondPositiveButton.text = text
        secondPositiveListener = listener
    }

    override fun setTitle(text: CharSequence?): AlertDialogBuilder {
        // Unlike the buttons, the title also hides on empty text: "" gives GONE, "Hi" gives
        // VISIBLE.
        viewBinding.titleText.visibility = if (text?.isNotEmpty() == true)
            View.VISIBLE
        else View.GONE
        viewBinding.titleText.text = text
        return this
    }

    private var underlineListener: DialogInterface.OnClickListener? = null

    fun setUnderlineButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ) {
        // Adds the underline flag with or, keeping any paint flags that are already set.
        viewBinding.underlineButton.paintFlags =
            viewBinding.underlineButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        viewBinding.underlineButton.visibility = if (text != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.underlineButton.text = text
        underlineListener = listener
    }

    /**
     * The resource-id overloads resolve the text through the context and defer to the CharSequence
     * versions.
     */
    override fun setTitle(titleId: Int): AlertDialogBuilder = setTitle(context.getText(titleId))

    override fun setMessage(messageId: Int): AlertDialogBuilder = setMessage(context.getText(messageId))

    override fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialogBuilder =
        setPositiveButton(context.getText(textId), listener)

    override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialogBuilder =
        setNegativeButton(context.getText(textId), listener)

    override fun create(): AlertDialog {
        // The custom view has to be set before super.create so that the built dialog contains it.
        setCustomView(viewBinding.root)
        val alert = super.create()
        with(viewBinding) {
            // Handlers are attached after create because each one needs the built dialog in order
            // to dismiss it.
            positiveButton.setOnClickListener { view -> onPositiveClick(alert, this@AlertDialogBuilder, view) }
            secondPositiveButton.setOnClickListener { view -> onSecondPositiveClick(alert, this@AlertDialogBuilder, view) }
            underlineButton.setOnClickListener { view -> onUnderlineClick(alert, this@AlertDialogBuilder, view) }
            negativeButton.setOnClickListener { view -> onNegativeClick(alert, this@AlertDialogBuilder, view) }
        }
        // Removes the window background, leaving the look to the inflated layout.
        alert.window?.setBackgroundDrawable(null)
        return alert
    }
}
