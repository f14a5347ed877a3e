/*
 * Splash screen that restores a saved login and then opens the main screen. When the session has
 * no profile id, it reads a profile id and a token from preferences. If both are usable, it copies
 * them into the session, sends a token-validation request and a profile-info request, and deletes
 * the stored pair. In every case MainActivity starts after two seconds and this activity finishes,
 * without waiting for either response.
 */
package com.selnenia.idm.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.ProfileGetInfoData;
import com.selnenia.idm.ServiceData.ProfileValidateData;
import com.selnenia.idm.features.home.MainActivity;

import common.util.AppUtils;

import app.common.core.network.RequestHelper;
import app.common.core.network.RequestHelper.ServiceRequests;
import app.common.core.ui.LauncherProfileInfoCallback;
import app.common.core.ui.ProfileValidateCallback;
import app.common.core.session.PreferenceHelper;
import app.common.core.session.UserSession;

public class LauncherScreenActivity extends AppCompatActivity {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher_screen);

        context = this;
        // Restoring runs only when the in-memory session has no profile id, so an active session
        // skips it.
        if (UserSession.getInstance(LauncherScreenActivity.this).getProfileId()==null){
            int profileId= -1;
            // Any parse failure, including a missing value, leaves -1, which the next check treats
            // as no saved login.
            try{ profileId = Integer.valueOf(new PreferenceHelper(context).getString("profileId"));}catch(Exception ee){}
            String token = new PreferenceHelper(context).getString("token");
            // Zero and -1 both mean no saved profile, and a non-null token is also required.
            if (profileId!=0 && profileId!=-1 && token!=null) {
                UserSession.getInstance(context).save("ProfileId", Integer.toString(profileId));
                UserSession.getInstance(context).save("Token", token);
                //validate token
                Integer profileIdINT = Integer.parseInt(UserSession.getInstance(context).getProfileId());
                // Validation signs the token followed by the profile id, the reverse of the info
                // request's order; token "abc" and id 42 give "abc42".
                String dataToSign = String.format("%s%s", UserSession.getInstance(context).getToken(), profileIdINT.toString());

                String app = String.valueOf(100000010);
                RequestHelper signRequest = new RequestHelper();
                ProfileValidateData profileData = new ProfileValidateData(profileIdINT, AppUtils.getDeviceInfo(), AppUtils.signHash(dataToSign), app, "1");
                ProfileValidateCallback profileValidateCallback = new ProfileValidateCallback(LauncherScreenActivity.this);
                AppUtils.sendRequest(LauncherScreenActivity.this, ServiceRequests.createProfileValidateRequest("", profileData), profileValidateCallback);

                Integer profileId2 = Integer.parseInt(UserSession.getInstance(context).getProfileId());
                String dataToSign2 = String.format("%s%s%s", UserSession.getInstance(context).getProfileId(), "ProfileGETInfo", UserSession.getInstance(context).getToken());

                String app2 = String.valueOf(100000010);
                RequestHelper signRequest2 = new RequestHelper();
                ProfileGetInfoData profileData2 = new ProfileGetInfoData(profileId2, AppUtils.getDeviceInfo(), AppUtils.signHash(dataToSign2), app2, "1");
                LauncherProfileInfoCallback profileInfoCallback = new LauncherProfileInfoCallback(LauncherScreenActivity.this);
                // Both requests are sent back to back, and the order in which their responses
                // arrive isn't fixed.
                AppUtils.sendRequest(LauncherScreenActivity.this, ServiceRequests.createProfileInfoRequest("", profileData2), profileInfoCallback);

                // The saved id and token are removed right after the requests go out, using
                // synchronous commits, so a later launch finds nothing here unless something
                // stores them again.
                PreferenceHelper profilePreferences = new PreferenceHelper(context);
                profilePreferences.preferences.edit().remove(profilePreferences.prefixedKey("profileId")).commit();
                PreferenceHelper tokenPreferences = new PreferenceHelper(context);
                tokenPreferences.preferences.edit().remove(tokenPreferences.prefixedKey("token")).commit();

            }}
        
        // The two-second delay is fixed; CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity
        // in the task instead of stacking a new one.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i = new Intent(context, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
                finish();
            }

        }, 2000);
    }
}
