/*
 * Fills the edit-profile screen's fields from the fetched profile once the progress dialog has
 * closed; errors go to the base class's alert instead and leave the form as it was.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.entities.ProfileGetInfoResponse;
import com.selnenia.idm.screens.EditProfileActivity;

/**
 * Fills the profile form with the signed-in profile; gender 2 is female, any other male.
 */
public class ProfileInfoCallback extends ResponseCallback {

    private final EditProfileActivity screen;

    public ProfileInfoCallback(EditProfileActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        ProfileGetInfoResponse profile = parse(json, ProfileGetInfoResponse.class);
        screen.firstNameField.setText(profile.getFirstName());
        screen.lastNameField.setText(profile.getLastName());
        screen.mobileNumberField.setText(profile.getMobileNo());
        screen.emailField.setText(profile.getEmail());
        screen.birthDateField.setText(profile.getBirthDate());
        // The null check runs first because unboxing a missing gender would throw; for example, a
        // gender of null or 1 checks male and 2 checks female.
        if (profile.getGender() != null && profile.getGender() == 2) {
            screen.femaleRadioButton.setChecked(true);
        } else {
            screen.maleRadioButton.setChecked(true);
        }
    }
}
