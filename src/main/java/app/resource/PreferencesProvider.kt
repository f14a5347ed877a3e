/*
 * Opens the MODE_PRIVATE SharedPreferences named by AppConstants.preferencesName, so every caller
 * shares one file.
 */
package app.resource

import android.content.Context
import android.content.SharedPreferences
import app.crypto.AppConstants

/**
 * The app's one preferences file.
 */
object PreferencesProvider {
    fun preferencesFor(context: Context): SharedPreferences =
        context.getSharedPreferences(AppConstants.preferencesName, Context.MODE_PRIVATE)
}
