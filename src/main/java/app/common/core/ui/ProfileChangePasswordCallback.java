/*
 * Answers a profile password change by showing, in an alert, the message carried in the server's
 * response.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.entities.ProfileChangePasswordResponse;
import com.selnenia.idm.screens.ProfileChangePasswordActivity;

public class ProfileChangePasswordCallback extends ResponseCallback {

    public ProfileChangePasswordCallback(ProfileChangePasswordActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }

    @Override
    protected void onResponse(String json) {
        // Parses the whole answer into the response entity instead of reading one "Message" member
        // as the base class does.
        showMessage(parse(json, ProfileChangePasswordResponse.class).getMessage());
    }
}
