package validation

import android.content.Context
import android.text.InputType
import android.util.Patterns
import android.widget.EditText
import app.validation.ValidationType
import com.selnenia.idm.R

/**
 * Checks [field] against the rule its input type sets: an e-mail field must hold an e-mail
 * address (an empty one passes unless [required]), any other field must not be empty. The field
 * shows the rule's message while it fails.
 */
fun checkFieldForRule(field: EditText, context: Context, required: Boolean = false): Boolean {
    val text = field.text.toString().trim()
    // Only the variation bits are compared, so class flags such as TYPE_CLASS_TEXT don't change
    // which rule applies.
    val variation = field.inputType and InputType.TYPE_MASK_VARIATION
    val rule = if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) ValidationType.EMAIL else ValidationType.EMPTY
    val valid = when (rule) {
        ValidationType.EMAIL -> (text.isEmpty() && !required) || Patterns.EMAIL_ADDRESS.matcher(text).matches()
        else -> text.isNotEmpty()
    }
    field.error = when {
        valid -> null
        // An empty required e-mail field gets the required-field message, not the invalid-e-mail
        // one.
        rule == ValidationType.EMAIL && text.isNotEmpty() -> context.getString(R.string.invalid_email)
        else -> context.getString(R.string.required_field)
    }
    return valid
}
