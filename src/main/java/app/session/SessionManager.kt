package app.session

import com.selnenia.idm.data.api.dto.ProfileDTO

/**
 * The signed-in user's session: token, user id and profile, plus the app-wide choices kept with it.
 */
interface SessionManager {
    fun isLoggedIn(): Boolean
    fun getToken(): String?
    fun setToken(token: String)
    fun setUserId(userId: Int?)
    fun getAppId(): String
    fun getProfile(): ProfileDTO?
    fun saveProfile(profile: ProfileDTO)
    fun isLanguageSet(): Boolean
    fun getLanguage(): String
    fun setLanguage(language: String)
    fun isNotificationPromptDismissed(): Boolean
    fun setNotificationPromptDismissed(dismissed: Boolean)
    fun areNotificationsEnabled(): Boolean
    fun setNotificationsEnabled(enabled: Boolean)
    /**
     * Ends the session; SessionNavigator calls this before restarting the app from its launcher.
     */
    fun clear()
}
