/*
 * A labelled text field built by inflating a layout and reading styled attributes that set the
 * title, hint, input type, icon and a validation rule. Focus changes restyle the field and, when
 * focus leaves, call validate(), which checks the text against the chosen rule and shows or clears
 * the EditText error with a message from getErrorMessage().
 */
package com.selnenia.dakkaken.ui.input

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ResourceIds
import app.validation.ValidationType
import com.selnenia.idm.R
import java.util.regex.Pattern

class AppTextInputLayout : LinearLayout {

    private var titleText: CharSequence? = ""
    private var hintText: CharSequence? = ""
    val title: TextView
    val editText: EditText
    val passwordIndictor: CheckBox
    private var pattern: CharSequence? = null
    private var titleVisible: Boolean? = null
    private var showPasswordIndicator: Boolean? = null
    private var inputRule: ValidationType? = null
    private var iconResId: Int? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.appTextInputLayoutStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.app_text_input, this)


        title = findViewById(R.id.title)
        editText = findViewById(R.id.editText)
        passwordIndictor = findViewById(R.id.passwordIndictor)

        val styledAttrs = context.theme.obtainStyledAttributes(attrs, ResourceIds.appTextInputLayout, defStyleAttr, R.style.AppTheme_LoadingView)

        titleText = styledAttrs.getString(8)
        hintText = styledAttrs.getString(10)
        pattern = styledAttrs.getString(5)
        titleVisible = styledAttrs.getBoolean(7, true)
        showPasswordIndicator = styledAttrs.getBoolean(6, true)
        // The stored int indexes ValidationType's constants, so the default 0 picks the first
        // constant, and an int outside the enum's range throws.
        inputRule = ValidationType.values()[styledAttrs.getInt(9, 0)]
        iconResId = styledAttrs.getResourceId(4, 0)
        val currentInputType = styledAttrs.getInt(3, 0x00000001)

        // getResourceId returns 0 when no icon is set, so a left drawable is applied only for a
        // nonzero id.
        if(iconResId == null || iconResId != 0) {
            editText.setCompoundDrawablesWithIntrinsicBounds(iconResId!!, 0,0,0)
        }
        editText.inputType = currentInputType

        // The indicator is shown only for the PASSWORD rule with the flag on; otherwise its
        // visibility stays as the inflated layout sets it.
        if(inputRule == ValidationType.PASSWORD && showPasswordIndicator ==  true) {
            passwordIndictor.visibility = View.VISIBLE
        }
        passwordIndictor.setButtonDrawable(R.drawable.password_indicator_selector)

        editText.isFocusableInTouchMode = true
        editText.isFocusable = true
        // Focus gain and loss both restyle the field; only focus loss runs validate(), so errors
        // appear after the user leaves the field.
        editText.setOnFocusChangeListener { view, b -> onEditFocusChanged(view, b, context, this) }

        if (titleVisible == false) {
            title.visibility = View.GONE
        }
        // Every attribute is read into fields before recycling, because the TypedArray must not be
        // read after recycle().
        styledAttrs.recycle()

        // Title and hint are applied after recycling, using the values already copied into fields.
        if (titleText != null) {
            setTitleText(titleText!!)
        }
        if (hintText != null) {
            setHintText(hintText!!)
        }
    }

    var text: String
    get() = editText.text.toString()
    set(value) {
        editText.setText(value)
    }

    /**
     * viewGroup is this layout, passed in from the listener.
     */
    private fun onEditFocusChanged(view: View, hasFocus: Boolean, context: Context, viewGroup: AppTextInputLayout) {
        if (hasFocus) {
            viewGroup.editText.setBackgroundResource(R.drawable.bg_input_black_transparent_10)
            viewGroup.title.setTextColor(context.getColor(R.color.white))
        } else {
            viewGroup.validate()
            viewGroup.editText.setBackgroundResource(R.drawable.bg_input_black_transparent_10_22_corner)
            viewGroup.title.setTextColor(context.getColor(R.color.gray_400))
        }
    }

    /**
     * The pattern is compiled on each call and must match the whole value, so with "\\d+" the
     * input "12" passes and "12a" fails; empty input always fails.
     */
    private fun matchesPattern(value: String, pattern: String) : Boolean {
        val p: Pattern = Pattern.compile(pattern)
        return if (TextUtils.isEmpty(value)) false else p.matcher(value).matches()
    }

    /**
     * All five checks must hold: "Abcdef1!" passes (8 chars, digit, upper, lower, symbol), while
     * "abcdef1!" fails for lack of an uppercase letter. Any character that is not a letter or
     * digit, a space included, counts as special.
     */
    private fun isPasswordComplexEnough(password: String): Boolean {
        val minLength = 8
        val hasDigit = password.any { it.isDigit() }
        val hasUpperCase = password.any { it.isLetter() && it.isUpperCase() }
        val hasLowerCase = password.filter { it.isLetter() }.any { it.isLowerCase() }
        val hasSpecialChar = password.any { !it.isLetterOrDigit() }

        return password.length >= minLength && hasDigit && hasUpperCase && hasLowerCase && hasSpecialChar
    }

    /**
     * Empty input is rejected before the platform's email matcher runs.
     */
    private fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    private fun setHintText(text: CharSequence): AppTextInputLayout {
        hintText = text
        editText.hint = text
        return this
    }
    private fun setTitleText(text: CharSequence): AppTextInputLayout {
        titleText = text
        title.text = text
        return this
    }

    /**
     * A null rule, or any rule not listed, counts as valid, so the field then never shows an
     * error.
     */
    fun validate() : Boolean {
        val valid = when(inputRule) {
            ValidationType.EMPTY -> editText.text.isNotEmpty()
            ValidationType.EMAIL -> isValidEmail(editText.text)
            ValidationType.PASSWORD -> isPasswordComplexEnough(editText.text.toString())
            ValidationType.REGEX -> matchesPattern(editText.text.toString(), pattern.toString())
            else -> true
        }
        // Clearing the error on success removes a message left by an earlier failed check.
        if (valid) {
            editText.error = null
        } else {
            editText.error = getErrorMessage()
        }
        return valid
    }

    /**
     * The empty-string branch is never shown, because validate() only asks for a message when a
     * listed rule fails.
     */
    private fun getErrorMessage(): String {
        return when(inputRule) {
            ValidationType.EMPTY -> context.getString(R.string.required_field)
            ValidationType.EMAIL -> context.getString(R.string.invalid_email)
            ValidationType.PASSWORD -> context.getString(R.string.your_password_is_not_complex_enough)
            ValidationType.REGEX ->  context.getString(R.string.your_input_doesnt_match_requirements)
            else -> ""
        }
    }
}
