package app.common.core.session;

import android.content.Context;
import android.content.SharedPreferences;

import app.resource.PreferencesProvider;

/**
 * What the old screens keep across starts ("profileId", "token" of a saved sign-in), in the app's preferences
 * under keys of their own.
 */
public class PreferenceHelper {

    /**
     * The prefix keeps these keys apart from every other key in the shared preferences: "token" is
     * stored as "old_session_token".
     */
    private static final String PREFIX = "old_session_";

    public final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = PreferencesProvider.INSTANCE.preferencesFor(context);
    }

    public String prefixedKey(String key) {
        return PREFIX + key;
    }

    public String getString(String key) {
        // Returns null when the key was never saved.
        return preferences.getString(prefixedKey(key), null);
    }

    public void putString(String key, String value) {
        // commit writes synchronously, so a read right afterwards sees the value. A null value
        // removes the key.
        preferences.edit().putString(prefixedKey(key), value).commit();
    }
}
