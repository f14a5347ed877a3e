package app.common.core.ui;

import com.selnenia.idm.screens.LauncherScreenActivity;

import app.common.core.errors.ApiError;
import app.common.core.session.UserSession;

/**
 * The answer to the launcher's check of a restored sign-in: one the server refuses is dropped from the session.
 */
public class ProfileValidateCallback extends ResponseCallback {

    public ProfileValidateCallback(LauncherScreenActivity activity) {
        // No progress dialog; the base class skips the dismiss when it is null.
        super(activity, null);
    }

    @Override
    protected void onResponse(String json) {
    }

    @Override
    protected void onError(ApiError error) {
        UserSession.getInstance(activity).save("ProfileId", null);
        UserSession.getInstance(activity).save("Token", null);
    }
}
