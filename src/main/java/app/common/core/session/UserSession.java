package app.common.core.session;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The old screens' signed-in profile while the app runs: its id, token, user name and login type, set by the
 * sign-in answers (saved across starts only through PreferenceHelper, which LauncherScreenActivity restores).
 */
public class UserSession {

    private static UserSession instance;

    /**
     * Keys are case-sensitive: the session uses "ProfileId" and "Token", not the preferences'
     * "profileId" and "token".
     */
    private final Map<String, String> values = new HashMap<>();

    /**
     * The context is not used. Every caller shares this single instance, and it starts empty on
     * each process start.
     */
    public static synchronized UserSession getInstance(Context context) {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /** Keeps [value] under [key]; null removes it. */
    public synchronized void save(String key, String value) {
        // Because null removes the key, a getter returns null both for a value never set and for
        // one cleared.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public synchronized String getProfileId() {
        return values.get("ProfileId");
    }

    public synchronized String getToken() {
        return values.get("Token");
    }

    public synchronized String getUserName() {
        return values.get("UserName");
    }

    /** "1" once a profile signed in with its user name and password. */
    public synchronized String getLoginType() {
        return values.get("LoginType");
    }

    public synchronized String getActivationStatus() {
        return values.get("ActivationStatus");
    }
}
