/*
 * Screen that renames an existing account. It prefills the name field and keeps the account id and
 * family name from the launching intent's extras. On save it builds an AccountEditInfoData request
 * and sends it through AppUtils.sendRequest with a callback that receives the progress dialog. It
 * then attaches to that callback an intent for AccountDetailsActivity that carries the edited
 * name.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import common.util.AppUtils;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountEditInfoData;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.AccountEditInfoCallback;
import app.common.core.ui.BaseActivity;

public class AccountEditInfoActivity extends BaseActivity {

    public EditText accountNameField;
    public Button saveButton;
    /**
     * Both start as empty strings and change only when the intent has extras; a missing key makes
     * Bundle.getString return null, which then replaces the empty default.
     */
    public String accountId="";
    public String familyName="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_edit_info);

        // setContentView runs before super.onCreate, so the layout is already in place when the
        // base class initialises.
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Edit Account");
        accountNameField=(EditText)findViewById(R.id.accountName);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            accountNameField.setText(extras.getString("AccountUsername"));
            accountId=extras.getString("AccountId");
            familyName=extras.getString("FamilyName");
        }

        saveButton = (Button)findViewById(R.id.saveBtn);
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // The dialog is not dismissed in this listener; it is passed to the callback
                // below.
                final ProgressDialog progressDialog = ProgressDialog.show(AccountEditInfoActivity.this, "", getString(R.string.loading_));

                // Requires AccountId to be a decimal integer; parseInt throws
                // NumberFormatException when it is still the empty default, e.g. when the activity
                // was started without extras.
                Integer pkId = Integer.parseInt(accountId);
                String accountName= accountNameField.getText().toString();
                Integer accountTypeId =1;
                // The signed value is the session token followed directly by the profile id with
                // no separator; the profile id is also parsed as an integer for the family field,
                // so it must be numeric.
                String userAcces=String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId());
                String requestId= String.valueOf(100000010);
                String appId = "1";
                new RequestHelper();
                AccountEditInfoData accountEditInfoData = new AccountEditInfoData(pkId,Integer.parseInt(UserSession.getInstance(context).getProfileId()),accountTypeId,accountName,AppUtils.getDeviceInfo(),AppUtils.signHash(userAcces),"1",appId);

                AccountEditInfoCallback repFragResp=
                        new AccountEditInfoCallback(AccountEditInfoActivity.this,progressDialog );

                // The request is sent before the details intent below is attached to the callback.
                AppUtils.sendRequest(AccountEditInfoActivity.this, RequestHelper.ServiceRequests.accountEditInfo("", accountEditInfoData), repFragResp);


                // Handed to the callback, which opens the details screen with the new name once the
                // server has saved it.
                Intent mainIntent = new Intent(AccountEditInfoActivity.this, AccountDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putCharSequence("AccountId", accountId );
                // The name is read from the field again here, so the details screen gets the
                // submitted name rather than the original AccountUsername extra.
                bundle.putCharSequence("AccountUsername", accountNameField.getText().toString() );
                bundle.putCharSequence("FamilyName", familyName );
                mainIntent.putExtras(bundle);

                repFragResp.details = mainIntent;
            }
        });
    }}
