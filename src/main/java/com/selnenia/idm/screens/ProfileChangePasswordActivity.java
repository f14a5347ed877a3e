/*
 * Wires a change-password form to a network request. onCreate finds the three password fields and
 * the button. Each click reads the session, signs the profile id, action name and token, builds
 * the request data and sends it. A progress dialog is shown before sending and handed to
 * ProfileChangePasswordCallback along with the activity; this class never dismisses it.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.ProfileChangePasswordData;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.ProfileChangePasswordCallback;
import common.util.AppUtils;

/**
 * Changes the signed-in profile's password (from the settings screen): the old one, the new one twice,
 * signed like the other profile requests.
 */
public class ProfileChangePasswordActivity extends BaseActivity {

    public EditText oldPasswordField, newPasswordField, confirmPasswordField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_profile_change_password);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Change Password");

        oldPasswordField = findViewById(R.id.oldPassword);
        newPasswordField = findViewById(R.id.newPassword);
        confirmPasswordField = findViewById(R.id.confirmPassword);
        Button changeButton = findViewById(R.id.changePasswordBtn);
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The session is read on each click, so the current profile id and token are used.
                UserSession session = UserSession.getInstance(context);
                // The signed text joins the parts directly. For example, profile 42 with token t1
                // gives 42ProfileChangePasswordt1.
                String dataToSign = String.format("%s%s%s", session.getProfileId(), "ProfileChangePassword", session.getToken());
                // Integer.parseInt throws NumberFormatException if the stored profile id is not a
                // whole number. The three passwords go out as typed, with no check here.
                ProfileChangePasswordData data = new ProfileChangePasswordData(Integer.parseInt(session.getProfileId()),
                        oldPasswordField.getText().toString(), newPasswordField.getText().toString(),
                        confirmPasswordField.getText().toString(), AppUtils.getDeviceInfo(), AppUtils.signHash(dataToSign),
                        String.valueOf(100000010), "1");
                ProgressDialog dialog = ProgressDialog.show(ProfileChangePasswordActivity.this, "", getString(R.string.loading_));
                new RequestHelper();
                AppUtils.sendRequest(ProfileChangePasswordActivity.this,
                        RequestHelper.ServiceRequests.createChangePasswordRequest("", data),
                        new ProfileChangePasswordCallback(ProfileChangePasswordActivity.this, dialog));
            }
        });
    }
}
