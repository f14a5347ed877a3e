/*
 * Shows the message of a profile password-reset answer, read by parsing the whole answer as a
 * ProfileForgotPasswordResponse.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.entities.ProfileForgotPasswordResponse;
import com.selnenia.idm.screens.ForgotPasswordActivity;

public class ForgotPasswordCallback extends ResponseCallback {

    public ForgotPasswordCallback(ForgotPasswordActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }

    @Override
    protected void onResponse(String json) {
        // Parses the full body into a response object, unlike AccountForgotPasswordCallback, which
        // reads only one field.
        showMessage(parse(json, ProfileForgotPasswordResponse.class).getMessage());
    }
}
