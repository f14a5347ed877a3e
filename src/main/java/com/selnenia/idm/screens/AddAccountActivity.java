/*
 * Screen for linking a new account to the signed-in profile. The add button reads the name,
 * username and password fields, and shows an alert and stops if any of them is empty. Otherwise it
 * builds an AccountRegisterData request with fixed account and service types and signs the session
 * token plus profile id. It sends the request with a callback that receives the progress dialog. A
 * separate text link opens AccountForgotPasswordActivity.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import common.util.AppUtils;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountRegisterData;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.AccountRegisterCallback;
import app.common.core.ui.BaseActivity;

public class AddAccountActivity extends BaseActivity {

    public EditText accountNameField;
    public EditText usernameField;
    public EditText passwordField;
    public Button addAccountButton;
    public String accountName;
    public String username;
    public String password;
    public TextView forgotPasswordView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_account);

        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Add Account");



        accountNameField=(EditText)findViewById(R.id.accountName);
        usernameField=(EditText)findViewById(R.id.username);
        passwordField=(EditText)findViewById(R.id.password);
        forgotPasswordView=(TextView)findViewById(R.id.forgotpasstxt);
        addAccountButton = (Button)findViewById(R.id.addAccountBtn);
        addAccountButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // willAdd and filledCheck together gate the request: any empty field sets
                // filledCheck to "0", and that turns willAdd false.
                Boolean willAdd=true;

                accountName = accountNameField.getText().toString();
                username = usernameField.getText().toString();
                password = passwordField.getText().toString();

                String filledCheck = "1";
                // matches("") succeeds only for the empty string, so a value made of spaces counts
                // as filled.
                if (accountName == null || accountName.matches("")) {
                    filledCheck = "0";
                }
                if (username == null || username.matches("")) {
                    filledCheck = "0";
                }
                if (password == null || password.matches("")) {
                    filledCheck = "0";
                }

                if (filledCheck=="0")
                {
                    willAdd=false;

                    // The alert only offers OK; the entered values stay in the fields so they can
                    // be corrected.
                    AppUtils.createAlertDialog(context,
                            "Kindly fill all the fields before you proceed",
                            "", getString(R.string.ok)).show();

                }
                if(willAdd==true){
                    final ProgressDialog progressDialog = ProgressDialog.show(AddAccountActivity.this, "", getString(R.string.loading_));
                    // The session's profile id becomes the family id, so it must parse as an
                    // integer.
                    Integer familyId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
                    // Account type and service type are both fixed at 1 and the location is sent
                    // empty; none of these come from the form.
                    Integer accountType = 1;
                    Integer serviceType = 1;
                    String location = "";
                    // Holds the session token followed by the profile id, and its hash goes into
                    // the request.
                    String methodName=String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId());
                    String requestId= String.valueOf(100000010);
                    String appId = "1";
                    new RequestHelper();
                    AccountRegisterData accountRegisterData = new AccountRegisterData(familyId, accountName,accountType,serviceType,username,password,location,AppUtils.getDeviceInfo(),AppUtils.signHash(methodName),requestId,appId);

                    AccountRegisterCallback repFragResp=
                                    new AccountRegisterCallback(AddAccountActivity.this,progressDialog );

                    // The callback receives the dialog, which is not dismissed in this listener.
                    AppUtils.sendRequest(AddAccountActivity.this, RequestHelper.ServiceRequests.accountRegister("", accountRegisterData), repFragResp);

                }
            }
        });


        forgotPasswordView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts the reset screen without finishing this one, so pressing back returns to
                // the filled-in form.
                Intent mainIntent = new Intent(AddAccountActivity.this.getBaseContext(), AccountForgotPasswordActivity.class);
                AddAccountActivity.this.startActivity(mainIntent);

            }});

    }}
