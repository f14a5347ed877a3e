package app.common.core.ui;

import com.selnenia.idm.entities.ProfileGetInfoResponse;
import com.selnenia.idm.screens.LauncherScreenActivity;

import app.common.core.errors.ApiError;
import app.common.core.session.UserSession;

/**
 * The profile of a restored sign-in: its user name joins the session, signed in by user name ("1").
 */
public class LauncherProfileInfoCallback extends ResponseCallback {

    public LauncherProfileInfoCallback(LauncherScreenActivity activity) {
        // No progress dialog: this answer fills the session without any visible wait.
        super(activity, null);
    }

    @Override
    protected void onResponse(String json) {
        ProfileGetInfoResponse profile = parse(json, ProfileGetInfoResponse.class);
        UserSession.getInstance(activity).save("UserName", profile.getUserName());
        // Both values are saved only after the profile has parsed, so LoginType "1" never appears
        // without its user name.
        UserSession.getInstance(activity).save("LoginType", "1");
    }

    @Override
    protected void onError(ApiError error) {
        // ProfileValidateCallback drops a refused sign-in
    }
}
