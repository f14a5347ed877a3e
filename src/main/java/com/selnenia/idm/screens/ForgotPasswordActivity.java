/*
 * Sends a password-reset request for the email the user types. On submit, a non-empty email is
 * sent with a signature over its lower-cased form, and the callback receives the progress dialog.
 * An empty field does nothing and shows no message.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.ProfileForgotPasswordData;

import common.util.AppUtils;

import app.common.core.network.RequestHelper;
import app.common.core.network.RequestHelper.ServiceRequests;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.ForgotPasswordCallback;

public class ForgotPasswordActivity extends BaseActivity {

    public EditText emailField;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forgot_password);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Forgot Password");

        emailField = (EditText) findViewById(R.id.email);
        submitButton = (Button)findViewById(R.id.forgotPassBtn);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (emailField!=null) {
                    if (!emailField.getText().toString().matches("")) {
                        String email = emailField.getText().toString();


                        final ProgressDialog dialog = ProgressDialog.show(ForgotPasswordActivity.this, "", getString(R.string.loading_));
                        String app = String.valueOf(100000010);
                        String dataToSign = String.format("%s", email.toLowerCase());

                        RequestHelper signRequest = new RequestHelper();
                        // Argument order here differs from the other requests: the signature, the
                        // app value and "1" come before device info.
                        ProfileForgotPasswordData forgotPasswordData = new ProfileForgotPasswordData(email, AppUtils.signHash(dataToSign), app, "1", AppUtils.getDeviceInfo());
                        ForgotPasswordCallback forgotPasswordCallback = new ForgotPasswordCallback(ForgotPasswordActivity.this, dialog);
                        AppUtils.sendRequest(ForgotPasswordActivity.this, ServiceRequests.createForgotPasswordRequest("", forgotPasswordData), forgotPasswordCallback);
                    }}
            }
        });
    }
}
