package app.resources

/**
 * Build-wide switches of the app.
 */
object AppSettings {
    /** Whether the app wraps its contexts in the user's language ([app.locale.LocaleContextWrapper]). */
    const val USE_LOCALE_HELPER = true

    /** The languages the app has texts for, the default first. */
    val languages = arrayOf("en")
}
