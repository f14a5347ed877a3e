/*
 * Collects sign-up details, requires a reCAPTCHA check through the SafetyNet API, and sends a
 * profile registration request. onCreate first checks the stored session and may start
 * RootActivity. It then binds the form, connects a GoogleApiClient with SafetyNet, and wires
 * listeners for the captcha checkbox, birth-date picker, login link and register button. The
 * captcha listener sets captchaVerified and the register button reads it later, so verification
 * has to succeed before a submission is sent. On submit the form values are copied into fields and
 * checked for emptiness and matching passwords. They are then packed into ProfileData along with a
 * token derived from the lowercased username and password.
 */
package com.selnenia.idm.screens;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.ProfileData;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.selnenia.idm.features.launch.RootActivity;

import common.util.AppUtils;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.ProfileResponseHandler;

import java.util.Calendar;

/**
 * The activity is its own connection listener so it can be passed to addConnectionCallbacks; both
 * callbacks are empty.
 */
public class RegisterActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks {

    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText mobileInput;
    public EditText emailInput;
    public EditText usernameInput;
    public EditText passwordInput;
    public EditText confirmPasswordInput;
    public RadioGroup sexGroup;
    public EditText birthDateInput;
    public Button registerButton;
    public TextView loginLink;


    final Calendar cal = Calendar.getInstance();
    public DatePickerDialog datePicker;

    public RadioButton selectedSexButton;
    public String  firstName;
    public String  lastName;
    public String  mobile;
    public String  email;
    public String  username;
    public String  password;
    public String  confirmPassword;
    public String birthDate;
    /**
     * Assigned only when a radio button with non-empty text is checked, so it keeps the value from
     * an earlier click or stays null; null is later sent as 1.
     */
    public String sex;
    public CheckBox recaptchaCheckBox;
    public GoogleApiClient apiClient;
    /**
     * Holds 1 only after a successful reCAPTCHA result and goes back to 0 when the checkbox is
     * unchecked; the register button accepts only 1.
     */
    public Integer captchaVerified = 0;

    /**
     * Evaluated when the activity instance is constructed, and used as the reCAPTCHA site key
     * argument of verifyWithRecaptcha.
     */
    public String deviceToken = AppUtils.getDeviceToken();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("REGISTER");
        // A stored profile id and user name, together with an activation status that is null or
        // "0", count as logged in. onCreate does not return or finish after starting RootActivity,
        // so the form below is still bound.
        if(UserSession.getInstance(context).getProfileId() != null  && UserSession.getInstance(context).getUserName() != null ) {
            if(UserSession.getInstance(context).getActivationStatus() == null || UserSession.getInstance(context).getActivationStatus().equals("0"))
            {
                Toast.makeText(getApplicationContext(), "User is Logged in", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(getBaseContext(), RootActivity.class));

            }
        }
        firstNameInput = (EditText)findViewById(R.id.firstname);
        lastNameInput = (EditText) findViewById(R.id.lastname);
        mobileInput = (EditText) findViewById(R.id.mobilenumber);
        emailInput = (EditText) findViewById(R.id.emailaddress);
        usernameInput = (EditText) findViewById(R.id.username);
        passwordInput = (EditText) findViewById(R.id.password);
        confirmPasswordInput = (EditText) findViewById(R.id.confirmpassword);
        sexGroup = (RadioGroup) findViewById(R.id.radioSex);
        registerButton = (Button) findViewById(R.id.registerbtn);
        recaptchaCheckBox = (CheckBox) findViewById(R.id.recaptcha_checkbox);

         GoogleApiClient.Builder aiBuilder = new GoogleApiClient.Builder(this);
        aiBuilder.addApi(SafetyNet.API);
        Preconditions.checkNotNull(this, "Listener must not be null");
        aiBuilder.addConnectionCallbacks(this);
        apiClient = aiBuilder.build();
        // connect() returns before the connection is made, and onConnected does nothing, so no
        // step here waits for the client to be connected.
        apiClient.connect();


        recaptchaCheckBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // isChecked already reflects the new state when the click arrives, so checking
                // starts a verification and unchecking resets the flag.
                if (recaptchaCheckBox.isChecked()) {
                    SafetyNet.SafetyNetApi
                            .verifyWithRecaptcha(apiClient, deviceToken)
                            .setResultCallback(new ResultCallback<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    // The result is cast to RecaptchaTokenResult, and only its
                                    // status is inspected: success alone sets the flag.
                                    Status status = ((SafetyNetApi.RecaptchaTokenResult) result).getStatus();
                                    // On a failed or null status the box stays checked with its
                                    // old colour, no message appears and captchaVerified keeps its
                                    // current value.
                                    if (status != null && status.isSuccess()) {
                                        Toast.makeText(getApplicationContext(), "Successfully Verified...",
                                                Toast.LENGTH_SHORT).show();
                                        recaptchaCheckBox.setTextColor(Color.BLUE);
                                        captchaVerified = 1;
                                    }
                                }
                            });
                } else {
                    recaptchaCheckBox.setTextColor(Color.BLACK);
                    captchaVerified = 0;
                }
            }
        });
        //birth day start//
        birthDateInput = (EditText) findViewById(R.id.birthdate);
        birthDateInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( View v) {
                // A fresh calendar on each click makes the picker open on today's date every time.
                final Calendar cal = Calendar.getInstance();
                int currentDay = cal.get(Calendar.DAY_OF_MONTH);
                int currentMonth = cal.get(Calendar.MONTH);
                int currentYear = cal.get(Calendar.YEAR);
                datePicker = new DatePickerDialog(RegisterActivity.this,R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                                // set day of month , month and year value in the edit text
                                birthDateInput.setText((selectedMonth + 1) + "/" + selectedDay + "/" + selectedYear);

                            }
                        }, currentYear, currentMonth, currentDay);

                datePicker.show();
            }
        });
        //birth day end //
        //Login Link
        loginLink = (TextView) findViewById(R.id.logintxt);
        loginLink.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), RootActivity.class);
                // This activity is not finished, so it stays on the back stack beneath
                // RootActivity.
                startActivity(intent);
            }
        });
        //Login Link End
        //Register Button
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstName = firstNameInput.getText().toString();
                lastName = lastNameInput.getText().toString();
                mobile = mobileInput.getText().toString();
                email = emailInput.getText().toString();
                username = usernameInput.getText().toString();
                password = passwordInput.getText().toString();
                confirmPassword = confirmPasswordInput.getText().toString();
                birthDate = birthDateInput.getText().toString();
                int selectedId = sexGroup.getCheckedRadioButtonId();
                // With nothing checked the id is -1 and findViewById returns null, which the next
                // line guards against.
                selectedSexButton = (RadioButton) findViewById(selectedId);
                if( selectedSexButton != null && !selectedSexButton.getText().toString().matches("")) {
                    sex = selectedSexButton.getText().toString();
                }
                // Only the seven text fields below feed this flag; birth date and sex are not
                // checked, so they can reach the request empty or null.
                String validationFlag = "1";
                // getText().toString() does not give null, so in practice each of these tests
                // reduces to "is the field empty".
                if(!(firstName != null && !firstName.matches("") )) {
                    validationFlag = "0";
                }
                if(!(lastName != null && !lastName.matches("") )) {
                    validationFlag = "0";
                }
                if(!(mobile != null && !mobile.matches("") )) {
                    validationFlag = "0";
                }
                if(!(email != null && !email.matches("") )) {
                    validationFlag = "0";
                }
                if(!(username != null && !username.matches("") )) {
                    validationFlag = "0";
                }
                if(!(password != null && !password.matches("") )) {
                    validationFlag = "0";
                }
                if(!(confirmPassword != null && !confirmPassword.matches("") )) {
                    validationFlag = "0";
                }

                // This == compares references, and it matches because validationFlag only ever
                // holds the string literals "0" or "1", which Java interns.
                if( validationFlag == "0"){
                    Dialog alertDialog =  AppUtils.createAlertDialog(context, "Kindly fill all the fields before you proceed", "", getString(R.string.ok));
                    alertDialog.show();
                }else{
                    // The comparison ignores case, so "Abc1" and "aBC1" count as matching.
                    if(password.equalsIgnoreCase(confirmPassword)) {
                        if(captchaVerified == 1){
                            final String clientFirstName = firstName;
                            final String clientLastName = lastName;
                            final String clientBirthDate = birthDate;
                            final String clientSex = sex;
                            final String clientMobile = mobile;
                            final String clientEmail = email;
                            final String clientUsername = username;
                            final String clientPassword = password;

                            final ProgressDialog dialog = ProgressDialog.show(RegisterActivity.this, "", getString(R.string.loading_));
                            // Both parts are lowercased before signing, e.g. username "Ann" and
                            // password "Pw" sign the text "annpw".
                            String studentText = String.format("%s%s", clientUsername.toLowerCase() ,clientPassword.toLowerCase());
                            String appId = String.valueOf(100000010);
                            String langId = AppUtils.getDeviceInfo();
                            String token = AppUtils.signHash(studentText);
                            // Sex is encoded as 2 only when the label equals "Female" ignoring
                            // case; a null or any other label gives 1.
                            Integer sexInt = 1;
                            if(clientSex!= null && clientSex.equalsIgnoreCase("Female"))
                            {
                                sexInt = 2;
                            }
                            RequestHelper mRequestHelper = new RequestHelper();
                            final ProfileData mStudent = new ProfileData(clientFirstName,clientLastName,clientUsername, clientPassword, clientMobile, sexInt
                                    ,clientBirthDate, clientEmail,langId,token,appId,"1");
                            // The progress dialog shown above is handed to ProfileResponseHandler
                            // rather than dismissed here.
                            ProfileResponseHandler mHandler = new ProfileResponseHandler(RegisterActivity.this, dialog);
                            final String baseUrl = "";
                            AppUtils.sendRequest(RegisterActivity.this, RequestHelper.ServiceRequests.profileRegister(baseUrl, mStudent), mHandler);
                        }
                        else{
                            // Reached when the fields are filled and the passwords match but
                            // captchaVerified is not 1.
                            Dialog alertDialog = AppUtils.createAlertDialog(context, "reCAPTCHA MESSAGE", "Please verify you are not a robot." , getString(R.string.ok));
                            alertDialog.show();
                        }
                    }else{
                        Dialog alertDialog =   AppUtils.createAlertDialog(context, "Password and Confirm Password does not match", "", getString(R.string.ok));
                        alertDialog.show();
                    }
                }
            }
        });
        //Register Button End

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {
    }
}
