package app.crypto

/**
 * The application's constants.
 */
abstract class AppConstants {
    /**
     * Exposed as a getter so callers read the name without creating an instance.
     */
    companion object {
        /**
         * The name of the application's preferences.
         */
        val preferencesName
            get() = "selnenia_idm"
    }
}
