package app.locale

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.LocaleList
import app.resource.PreferencesProvider
import app.resources.AppSettings
import app.session.SessionManager
import storage.PrefsSessionManager
import localization.LocaleUtils
import java.util.Locale

/**
 * Utility Locale wrapper to maintain user locale settings. The persisted locale is
 * taken from [SharedPreferences], and if it is not yet set, a default language
 * is stored.
 *
 * @param context Application context
 */
class LocaleContextWrapper(context: Context) {

    companion object {
        /**
         * Creates an instance of [SessionManager] using the given [context]
         *
         * @param context Application context
         *
         * @return The [SessionManager] for the user preferences
         */
        private fun createPreferences(context: Context): SessionManager {
            // Each call builds a new session manager over the preferences for this context.
            return PreferencesProvider
                .preferencesFor(context)
                .let { PrefsSessionManager(it) }
        }

        /**
         * Creates a new [Locale] for the given [language] and returns the [context]
         * updated with it.
         *
         * @param context The current application context
         * @param language The language used to set the locale
         *
         * @return The [Context] updated with the given [Locale]
         */
        fun wrapWithLanguage(
            context: Context,
            language: String
        ): Context {
            // Only a language code is set; the new locale carries no country or variant.
            val locale = Locale(language)
            return LocaleUtils.updateContext(context,locale)
        }

        /**
         * Changes the [locale] for the current [context], providing an updated
         * [Resources] instance.
         *
         * @param context The current application context
         * @param locale The new locale for which resources should be created
         *
         * @return A new [Resources] using the current [context] and the provided [locale]
         */
        fun wrapResources(
            context: Context,
            resources: Resources,
            locale: Locale
        ): Resources {
            return LocaleUtils.updateResources(context, resources, locale)
        }
    }

    /**
     * Persisted preferences for selected language
     */
    private val preferences: SessionManager = createPreferences(context)

    /**
     * Application [context], replaced by the localized one on each
     * [getLocalizedContext] call.
     */
    private var context: Context = context

    /**
     * Stores the best matching default language, given that a language
     * has not been set previously.
     */
    private fun applyDefaultLanguage() {
        // A language already saved is never overwritten here, so a user's choice persists.
        if (!preferences.isLanguageSet()) {
            val app = AppSettings.languages
            // This picks the first device locale that matches a supported app language. With no
            // match nothing is stored, and the check runs again on the next call.
            val locales = LocaleList.getDefault().getFirstMatch(app)
            if (locales != null) preferences.setLanguage(locales.language)
        }
    }

    /**
     * Retrieves the updated [context] with the locale updates.
     *
     * @return The updated application context
     */
    fun getLocalizedContext(): Context {
        applyDefaultLanguage()
        // This wraps the context returned by the previous call, not the original one. Each call
        // therefore adds another wrapper.
        context = wrapWithLanguage(context, preferences.getLanguage())
        return context
    }
}
