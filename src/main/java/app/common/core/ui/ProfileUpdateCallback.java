/*
 * Answers a profile update by showing the message from the server's response in an alert; the form
 * fields are not touched here.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.entities.ProfileUpdateInfoResponse;
import com.selnenia.idm.screens.EditProfileActivity;

public class ProfileUpdateCallback extends ResponseCallback {

    public ProfileUpdateCallback(EditProfileActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }

    @Override
    protected void onResponse(String json) {
        showMessage(parse(json, ProfileUpdateInfoResponse.class).getMessage());
    }
}
