/*
 * Lets a logged-in user view and change their profile details. On creation it binds the form views
 * and attaches a date picker to the birth date field. When the session has a user name and login
 * type "1", it also sends a signed profile-info request, and the callback receives the progress
 * dialog. Pressing update copies every field into the activity's string fields and checks the
 * required ones. It then sends a signed update request built from them plus the session's profile
 * id and token. The sex field is shared between the read at creation and the click handler.
 */
package com.selnenia.idm.screens;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.ProfileGetInfoData;
import com.selnenia.idm.ServiceData.ProfileUpdateInfoData;

import common.util.AppUtils;

import app.common.core.network.RequestHelper;
import app.common.core.network.RequestHelper.ServiceRequests;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.ProfileInfoCallback;
import app.common.core.ui.ProfileUpdateCallback;
import app.common.core.session.UserSession;

import java.util.Calendar;

public class EditProfileActivity extends BaseActivity {

    public EditText firstNameField, lastNameField, mobileNumberField, emailField, birthDateField;
    public DatePickerDialog birthDatePicker;
    public RadioGroup sexRadioGroup;
    public RadioButton selectedSexButton, maleRadioButton, femaleRadioButton;
    /**
     * Snapshots of the form taken on each update click; sex keeps its last non-empty value,
     * because nothing resets it to null once it is set.
     */
    public String firstNameValue, lastNameValue, mobileNumberValue, emailValue, birthDateValue,sex;

    public Button updateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_profile);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Edit Profile");

        firstNameField = (EditText) findViewById(R.id.firstname);
        lastNameField = (EditText) findViewById(R.id.lastname);
        mobileNumberField = (EditText) findViewById(R.id.mobilenumber);
        emailField = (EditText) findViewById(R.id.emailaddress);
        sexRadioGroup = (RadioGroup) findViewById(R.id.radioSex);
        // The mobile number can't be edited here, but its text is still read on update, sent with
        // the request, and must be non-empty to pass the checks.
        mobileNumberField.setEnabled(false);


        updateButton = (Button) findViewById(R.id.updatebtn);
        // getCheckedRadioButtonId returns -1 when no button is checked, findViewById(-1) then
        // returns null, and sex stays null.
        int selectedButton = sexRadioGroup.getCheckedRadioButtonId();
        selectedSexButton = (RadioButton) findViewById(selectedButton);
        if (selectedSexButton!=null) {
            // An empty label is skipped, so sex only ever holds real button text.
            if (!selectedSexButton.getText().toString().matches(""))
                sex = selectedSexButton.getText().toString();

        };
        maleRadioButton = (RadioButton) findViewById(R.id.radioMale);
        femaleRadioButton = (RadioButton) findViewById(R.id.radioFemale);

        birthDateField = (EditText) findViewById(R.id.birthdate);

        birthDateField.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Process to get Current Date
                final Calendar c = Calendar.getInstance();
                // The picker always opens on today's date, not on a date already shown in the
                // field.
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                int mMonth = c.get(Calendar.MONTH);
                int mYear = c.get(Calendar.YEAR);

                // Launch Date Picker Dialog
                birthDatePicker = new DatePickerDialog(EditProfileActivity.this,R.style.DialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth){
                                // Display Selected date in textbox
                                birthDateField.setText((monthOfYear + 1) + "/" +dayOfMonth+ "/" + year);

                            }
                        },
                        mYear,
                        mMonth,
                        mDay
                );
                birthDatePicker.show();
            }
        });


        // Profile details are fetched only when the session has a user name and a login type equal
        // to "1"; otherwise the form starts as the layout defines it.
        if (UserSession.getInstance(context).getUserName()!= null) {
            if (UserSession.getInstance(context).getLoginType() != null) {
                if (UserSession.getInstance(context).getLoginType().equals("1")) {
                    final ProgressDialog dialog = ProgressDialog.show(EditProfileActivity.this, "", getString(R.string.loading_));
                    // Assumes the session's profile id is a numeric string; the signed text below
                    // uses that same string, not the parsed number.
                    Integer profileId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
                    // Profile id, operation name and token are joined with no separator, e.g. id
                    // "42" and token "abc" give "42ProfileGETInfoabc".
                    String dataToSign = String.format("%s%s%s", UserSession.getInstance(context).getProfileId(), "ProfileGETInfo", UserSession.getInstance(context).getToken());

                    String app = String.valueOf(100000010);
                    RequestHelper signRequest = new RequestHelper();
                    ProfileGetInfoData profileData = new ProfileGetInfoData(profileId, AppUtils.getDeviceInfo(), AppUtils.signHash(dataToSign), app, "1");
                    // The progress dialog is handed to the callback; nothing in this class
                    // dismisses it.
                    ProfileInfoCallback profileInfoCallback = new ProfileInfoCallback(EditProfileActivity.this, dialog);
                    AppUtils.sendRequest(EditProfileActivity.this, ServiceRequests.createProfileInfoRequest("", profileData), profileInfoCallback);
                }
            }
        }

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are re-read on every click, so the request carries any edits made after
                // the profile loaded.
                firstNameValue = firstNameField.getText().toString();
                lastNameValue = lastNameField.getText().toString();
                mobileNumberValue = mobileNumberField.getText().toString();
                emailValue = emailField.getText().toString();
                birthDateValue = birthDateField.getText().toString();
                int selectedButton = sexRadioGroup.getCheckedRadioButtonId();
                selectedSexButton = (RadioButton) findViewById(selectedButton);
                if (selectedSexButton!=null) {
                    if (!selectedSexButton.getText().toString().matches(""))

                        sex = selectedSexButton.getText().toString();
                    };
                // First name, last name, mobile number and email must be non-empty and sex must be
                // set; birth date isn't checked and may be sent empty.
                boolean isValidate = true;
                if (firstNameValue==null|| firstNameValue.matches("")) {
                    isValidate = false;
                }
                if (lastNameValue==null|| lastNameValue.matches("")) {
                    isValidate = false;
                }
                if (mobileNumberValue==null|| mobileNumberValue.matches("")) {
                    isValidate = false;
                }
                if (emailValue==null|| emailValue.matches("")) {
                    isValidate = false;
                }
                if (sex==null) {
                    isValidate = false;
                }
                if (isValidate==false){
                    // When a check fails nothing is sent and the fields keep their text.
                    AppUtils.createAlertDialog(context, "Kindly fill all the fields before you proceed", "", getString(R.string.ok)).show();

                }else{
                    final ProgressDialog dialog = ProgressDialog.show(EditProfileActivity.this, "", getString(R.string.loading_));

                    Integer profileId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
                    // Same signing pattern as the fetch, with ProfileUpdateInfo as the operation
                    // name, e.g. "42ProfileUpdateInfoabc".
                    String dataToSign = String.format("%s%s%s", UserSession.getInstance(context).getProfileId(), "ProfileUpdateInfo", UserSession.getInstance(context).getToken());

                    String app = String.valueOf(100000010);
                    // sex is set here, because the checks above stop the update when no radio
                    // button is checked. Any value other than "Female" (case ignored) maps to 1, and "Female"
                    // maps to 2.
                    Integer sex2 = sex.equalsIgnoreCase("Female") ? 2:1;

                    RequestHelper signRequest = new RequestHelper();
                    // Values go in this order: birth date, email, sex code, mobile, first name,
                    // last name, then device info, signature, app value and "1".
                    ProfileUpdateInfoData profileData = new ProfileUpdateInfoData(profileId,birthDateValue,emailValue,sex2,mobileNumberValue,firstNameValue,lastNameValue, AppUtils.getDeviceInfo(), AppUtils.signHash(dataToSign), app, "1");
                    ProfileUpdateCallback profileInfoCallback = new ProfileUpdateCallback(EditProfileActivity.this, dialog);
                    AppUtils.sendRequest(EditProfileActivity.this, ServiceRequests.createProfileUpdateRequest("", profileData), profileInfoCallback);


                }

            }
        });
    }
}
