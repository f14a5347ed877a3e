package app.intents

import android.content.Intent

/**
 * Get a plain-text share intent with the given [subject] and [text].
 */
fun createShareIntent(subject: String, text: String): Intent = Intent(Intent.ACTION_SEND).apply {
    // Apps that accept text/plain sends can receive this intent; no chooser is built here.
    type = "text/plain"
    putExtra(Intent.EXTRA_SUBJECT, subject)
    putExtra(Intent.EXTRA_TEXT, text)
}
