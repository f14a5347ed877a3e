/*
 * Shows the settings menu. The change-password and edit-profile entries, with their dividers, are
 * hidden unless the session has a user name and login type "1"; when shown, each entry opens its
 * screen on click.
 */
package com.selnenia.idm.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.idm.R;

import app.common.core.session.UserSession;
import app.common.core.ui.BaseActivity;

public class SettingsActivity extends BaseActivity {

    public TextView changePasswordView,editProfileView;
    public LinearLayout changePasswordDivider,editProfileDivider;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_settings);
        super.onCreate(savedInstanceState);

        changePasswordView = findViewById(R.id.changePassword);
        editProfileView = findViewById(R.id.editProfile);
        changePasswordDivider = findViewById(R.id.changePasswordDivider);
        editProfileDivider = findViewById(R.id.editProfileDivider);
        // Both entries use the same test: a user name is present and the login type is exactly "1"
        // (equals is case-sensitive). Otherwise the entry and its divider are set to GONE and get
        // no click listener, so a hidden entry cannot be reached.
        if (
                UserSession.getInstance(context).getUserName() == null || UserSession.getInstance(context).getLoginType() == null || !UserSession.getInstance(context).getLoginType()
                        .equals("1")
        ) {
            changePasswordView.setVisibility(View.GONE);
            changePasswordDivider.setVisibility(View.GONE);
        } else {
            changePasswordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(
                            getBaseContext(), ProfileChangePasswordActivity.class
                    );
                    startActivity(intent);
                }
            });
        }
        // Same condition as above, read again from the session.
        if (
                UserSession.getInstance(context).getUserName() == null || UserSession.getInstance(context).getLoginType() == null || !UserSession.getInstance(context).getLoginType()
                        .equals("1")
        ) {
            editProfileView.setVisibility(View.GONE);
            editProfileDivider.setVisibility(View.GONE);
        } else {
            editProfileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(
                            getBaseContext(), EditProfileActivity.class
                    );
                    startActivity(intent);
                }
            });
        }
    }


}
