/*
 * Builds locale-specific contexts and resources from copies of a configuration, leaving the
 * original configuration objects as they were.
 */
package localization

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Applies a locale to a context or to a set of resources.
 */
object LocaleUtils {
    fun updateContext(context: Context, locale: Locale): Context =
        context.createConfigurationContext(withLocale(context.resources.configuration, locale))

    /**
     * The configuration comes from resources rather than context, so that object's other settings
     * carry over.
     */
    fun updateResources(context: Context, resources: Resources, locale: Locale): Resources =
        context.createConfigurationContext(withLocale(resources.configuration, locale)).resources

    /**
     * Copying base before setLocale keeps the caller's configuration unchanged.
     */
    private fun withLocale(base: Configuration, locale: Locale) =
        Configuration(base).apply { setLocale(locale) }
}
