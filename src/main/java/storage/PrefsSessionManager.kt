/*
 * Stores the session in shared preferences: token, user id, profile, language and two notification
 * flags. Each property is delegated to a preference key. The methods map empty strings to "not
 * set": no token means logged out, and no language falls back to "en". Storing the profile as JSON
 * means each getProfile call parses it again.
 */
package storage

import android.content.SharedPreferences
import app.preferences.BooleanPreferenceGetter
import app.preferences.BooleanPreferenceSetter
import app.preferences.PreferenceAccessor
import app.preferences.PreferenceStore
import app.preferences.StringPreferenceGetter
import app.preferences.StringPreferenceSetter
import app.preferences.preference
import app.session.SessionManager
import com.google.gson.Gson
import com.selnenia.idm.data.api.dto.ProfileDTO

/**
 * [SessionManager] kept in the app's shared preferences; the profile is stored as JSON.
 */
class PrefsSessionManager(preferences: SharedPreferences) : SessionManager,
    PreferenceAccessor by PreferenceStore(preferences) {
    private var storedToken by string("token")
    private var userId by string("user_id")
    private var profile by string("profile")
    private var storedLanguage by string("language")
    private var promptDismissed by preference("notification_prompt_dismissed", BooleanPreferenceGetter(false), BooleanPreferenceSetter)
    private var pushEnabled by preference("notifications_enabled", BooleanPreferenceGetter(true), BooleanPreferenceSetter)

    /**
     * Logged in exactly when a non-empty token is stored.
     */
    override fun isLoggedIn() = storedToken.isNotEmpty()
    override fun getToken(): String? = storedToken.ifEmpty { null }
    override fun setToken(token: String) { storedToken = token }
    /**
     * Example: 42 is stored as "42", and null as "".
     */
    override fun setUserId(userId: Int?) { this.userId = userId?.toString() ?: "" }
    override fun getAppId() = userId
    /**
     * Parses with a new Gson each call, so changes made to the returned object are not saved
     * unless saveProfile is called.
     */
    override fun getProfile(): ProfileDTO? = profile.ifEmpty { null }?.let { Gson().fromJson(it, ProfileDTO::class.java) }
    override fun saveProfile(profile: ProfileDTO) { this.profile = Gson().toJson(profile) }
    override fun isLanguageSet() = storedLanguage.isNotEmpty()
    override fun getLanguage() = storedLanguage.ifEmpty { "en" }
    override fun setLanguage(language: String) { storedLanguage = language }
    override fun isNotificationPromptDismissed() = promptDismissed
    override fun setNotificationPromptDismissed(dismissed: Boolean) { promptDismissed = dismissed }
    override fun areNotificationsEnabled() = pushEnabled
    override fun setNotificationsEnabled(enabled: Boolean) { pushEnabled = enabled }
    /**
     * Clears every key in the preferences, not just these six. apply() writes to disk in the
     * background.
     */
    override fun clear() = preferences.edit().clear().apply()

    private fun string(key: String) = preference(key, StringPreferenceGetter("", null), StringPreferenceSetter(null))
}
