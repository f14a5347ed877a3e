/*
 * Screen for requesting an account password reset. On creation it shows a progress dialog and
 * sends a ServiceTypeGET request to a callback that receives this activity. Each spinner selection
 * maps to an entry of serviceTypeValues and switches between the phone and SIM serial inputs. The
 * submit button needs a chosen type and a mobile number, plus either a phone number or a SIM
 * serial. It then calls the static requestPasswordReset, which builds and sends the
 * AccountForgotPasswordData request with its own dialog and callback.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import common.util.AppUtils;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountForgotPasswordData;
import com.selnenia.idm.ServiceData.ServiceTypeGETData;
import com.selnenia.idm.entities.ServiceTypes;

import app.common.core.network.RequestHelper;
import app.common.core.ui.AccountForgotPasswordCallback;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.ServiceTypesCallback;

import java.util.ArrayList;
import java.util.List;

public class AccountForgotPasswordActivity extends BaseActivity {

    public List<ServiceTypes> serviceTypes=new ArrayList<>();
    public List<String> serviceTypeNames;
    /**
     * serviceTypeNames and serviceTypeValues are never assigned in this class; the spinner
     * listener indexes serviceTypeValues by spinner position, so it must already hold one value
     * per spinner entry when the first selection arrives.
     */
    public List<String> serviceTypeValues;
    /**
     * Stays null until the spinner reports a selection, and submit refuses to proceed while it is
     * null.
     */
    public String selectedServiceType;
    public String phoneNumber;
    public String mobileNumber;
    public String simSerialNumber;

    public Spinner serviceTypesSpinner;
    public TextView phoneNumberView;
    public TextView mobileNumberView;
    public TextView simSerialNumberView;

    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_forgot_password);

        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Forgot Account");

        serviceTypesSpinner = (Spinner)findViewById(R.id.serviceTypesSpinner);

        mobileNumberView=(TextView)findViewById(R.id.mobileNumber);
        phoneNumberView=(TextView)findViewById(R.id.phoneNumber);
        simSerialNumberView=(TextView)findViewById(R.id.simSerialNumber);

        submitButton = (Button)findViewById(R.id.submitBtn);


        // The dialog goes straight to the ServiceTypesCallback and is not dismissed anywhere in
        // this class.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.loading_));
        String methodName=String.format("%s", "ServiceTypeGET");

        new RequestHelper();
        // The signature is computed over the fixed method name rather than a session token and
        // profile id, so this request does not read UserSession.
        ServiceTypeGETData accountGETData = new ServiceTypeGETData(AppUtils.getDeviceInfo(),AppUtils.signHash(methodName));

        ServiceTypesCallback servicesResp= new ServiceTypesCallback(
                AccountForgotPasswordActivity.this,progressDialog);

        AppUtils.sendRequest(this, RequestHelper.ServiceRequests.serviceTypeGet("", accountGETData), servicesResp);




        serviceTypesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the spinner's current position rather than the position argument; during
                // this callback both refer to the same item.
                selectedServiceType=serviceTypeValues.get(serviceTypesSpinner.getSelectedItemPosition());
                if(selectedServiceType!=null) {
                    // Type value "3" swaps the phone field for the SIM serial field, and every
                    // other value, e.g. "1", shows the phone field instead; the hidden field keeps
                    // whatever text it already had.
                    if (selectedServiceType.equalsIgnoreCase("3")) {
                        phoneNumberView.setVisibility(View.GONE);
                        simSerialNumberView.setVisibility(View.VISIBLE);
                    } else {
                        phoneNumberView.setVisibility(View.VISIBLE);
                        simSerialNumberView.setVisibility(View.GONE);
                    }
                }

            }

            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // All three fields are read on every press, including the one that is currently
                // hidden, and all three values are passed on.
                phoneNumber=phoneNumberView.getText().toString();
                mobileNumber=mobileNumberView.getText().toString();
                simSerialNumber=simSerialNumberView.getText().toString();
                // getText().toString() yields a string, so this rejects a missing type or an empty
                // mobile number; a mobile number of only spaces passes.
                if(selectedServiceType==null||mobileNumber==null||mobileNumber.equalsIgnoreCase(""))
                {
                    Toast.makeText(getApplicationContext(),
                            "Please fill all the fields before you proceed.", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Both branches make the same call and differ only in which identifier passed
                    // the check; e.g. an empty phone and a SIM serial of "8901" still submits,
                    // with an empty phone number in the request.
                    if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("")) {
                        AccountForgotPasswordActivity.requestPasswordReset(AccountForgotPasswordActivity.this, selectedServiceType, phoneNumber, mobileNumber, simSerialNumber);
                    } else if (simSerialNumber != null && !simSerialNumber.equalsIgnoreCase("")) {
                        AccountForgotPasswordActivity.requestPasswordReset(AccountForgotPasswordActivity.this, selectedServiceType, phoneNumber, mobileNumber, simSerialNumber);
                    }

                    else {
                        Toast.makeText(getApplicationContext(),
                                "Please fill all the fields before you proceed.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }



    /**
     * Static, so the activity is passed in explicitly for the dialog, strings and request;
     * selectedServiceType must be a decimal integer string, otherwise parseInt below throws
     * NumberFormatException.
     */
    public static void requestPasswordReset(
            AccountForgotPasswordActivity accountForgotPasswordActivity,
    final String selectedServiceType,
    final String phoneNumber,
    final String mobileNumber,
    final String simSerialNumber) {

        final ProgressDialog progressDialog = ProgressDialog.show(accountForgotPasswordActivity, "", accountForgotPasswordActivity.getString(R.string.loading_));

        Integer serviceTypeId = Integer.parseInt(selectedServiceType);
        String mobileNum= mobileNumber;
        // requestId and appId are fixed strings, so every reset request carries the same values.
        String requestId= String.valueOf(100000010);
        String methodName=String.format("%s", "AccountForgotPassword");

        String simNum = simSerialNumber;
        String phoneNum = phoneNumber;

        String appId = "1";
        new RequestHelper();
        AccountForgotPasswordData accountForgotPasswordData = new AccountForgotPasswordData(serviceTypeId,
                phoneNum,
                mobileNum,
                simNum,
                AppUtils.getDeviceInfo(),
                AppUtils.signHash(methodName),
                requestId,appId);

        // The callback receives the dialog, which is not dismissed here.
        AccountForgotPasswordCallback repFragResp=
                new AccountForgotPasswordCallback(accountForgotPasswordActivity,progressDialog );

        AppUtils.sendRequest(accountForgotPasswordActivity, RequestHelper.ServiceRequests.accountForgotPassword("", accountForgotPasswordData), repFragResp);

    }}
