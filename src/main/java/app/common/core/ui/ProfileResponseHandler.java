/*
 * Completes registration. Stores the new profile id and token in the in-memory session, with the
 * screen's username and a login type of "1". Then writes the id and token to preferences and shows
 * the server's message.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.entities.ProfileRegisterResponse;
import com.selnenia.idm.screens.RegisterActivity;

import app.common.core.session.PreferenceHelper;
import app.common.core.session.UserSession;

/**
 * The new profile: signed in for this run and saved for the launcher to restore at the next start.
 */
public class ProfileResponseHandler extends ResponseCallback {

    private final RegisterActivity registerActivity;

    public ProfileResponseHandler(RegisterActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        registerActivity = activity;
    }

    @Override
    protected void onResponse(String json) {
        ProfileRegisterResponse profile = parse(json, ProfileRegisterResponse.class);
        // Session keys are capitalised while preference keys are lower camel case, so readers of
        // each store must use that store's spelling.
        UserSession session = UserSession.getInstance(activity);
        session.save("ProfileId", profile.getProfileId());
        session.save("Token", profile.getToken());
        session.save("UserName", registerActivity.username);
        session.save("LoginType", "1");
        PreferenceHelper saved = new PreferenceHelper(activity);
        saved.putString("profileId", profile.getProfileId());
        saved.putString("token", profile.getToken());
        showMessage(profile.getMessage());
    }
}
