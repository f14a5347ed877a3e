/*
 * Takes a prepaid card PIN and sends one account request, chosen by the PaymentMode extra.
 * onCreate reads AccountId, ServiceTypeId and PaymentMode from the intent. On submit, the click
 * handler reads the PIN and, by mode, either calls renewAccount (for "renew" and "addpause") or
 * builds a refill, value-added-service subscribe or add-credits request inline. Each request is
 * sent with a loading dialog and a mode-specific handler that receives this activity.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountAddCreditsData;
import com.selnenia.idm.ServiceData.AccountRefillData;
import com.selnenia.idm.ServiceData.AccountRenewData;
import com.selnenia.idm.ServiceData.AccountVASSubscribeData;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.AddCreditsHandler;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.RefillHandler;
import app.common.core.ui.RenewHandler;
import app.common.core.ui.VasSubscribeCallback;
import common.util.AppUtils;

public class ServiceRenewalActivity extends BaseActivity {

    /**
     * pin is re-read from the input on each click. paymentMode chooses the request and stays null
     * when the extras lack it.
     */
    public String accountId = "",pin,paymentMode;

    /**
     * Parsed from a string extra, so ServiceTypeId must be a decimal string; a missing value makes
     * Integer.parseInt throw NumberFormatException in onCreate.
     */
    public Integer serviceTypeId;

    public Button submitButton;
    public EditText pinInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_renewal);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Service");

        submitButton = findViewById(R.id.submitCardPinBtn);
        pinInput = findViewById(R.id.prepaidCardPin);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            accountId = bundle.getString("AccountId");
            serviceTypeId = Integer.parseInt(bundle.getString("ServiceTypeId"));
            paymentMode = bundle.getString("PaymentMode");
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getText().toString() always yields a string, and matches("") is true only for
                // the empty string. So an empty field sends nothing, while a PIN of only spaces is
                // still sent.
                pin = pinInput.getText().toString();
                if (pin == null || pin.matches("")) {
                    return;
                }
                else {
                    // The checks are separate ifs, but the mode strings all differ, so at most one
                    // request is sent per click and an unknown mode sends none. Each check calls
                    // equalsIgnoreCase on paymentMode, so it must be set.
                    if(paymentMode.equalsIgnoreCase("renew")){
                        renewAccount(ServiceRenewalActivity.this,accountId,serviceTypeId,pin);
                    }
                    if(paymentMode.equalsIgnoreCase("refill")){
                        ProgressDialog progress = ProgressDialog.show(ServiceRenewalActivity.this, "",
                                getString(R.string.loading_));
                        // initialises the request service
                        new RequestHelper();
                        // All four request types share the same field order: profile id, account
                        // id, service type id, PIN, device info, then the signed
                        // token-plus-profile-id (e.g. "abc" and "42" sign "abc42").
                        AccountRefillData accountRefillData = new AccountRefillData(Integer.parseInt(UserSession.getInstance(context).getProfileId()),Integer.parseInt(accountId), serviceTypeId ,pin,AppUtils.getDeviceInfo(),AppUtils.signHash(String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId())),String.valueOf(100000010),"1");
                        RefillHandler smartHttpsResponseHandler = new RefillHandler(ServiceRenewalActivity.this, progress);
                        AppUtils.sendRequest(ServiceRenewalActivity.this, RequestHelper.service.refill("", accountRefillData), smartHttpsResponseHandler);
                    }
                    // "addpause" sends the same renew request as "renew"; nothing in the request
                    // records which mode it came from.
                    if(paymentMode.equalsIgnoreCase("addpause")){
                        renewAccount(ServiceRenewalActivity.this,accountId,serviceTypeId,pin);
                    }
                    if(paymentMode.equalsIgnoreCase("service")){
                        ProgressDialog progress = ProgressDialog.show(ServiceRenewalActivity.this, "",
                                getString(R.string.loading_));
                        new RequestHelper();
                        AccountVASSubscribeData accountVASSubscribeData = new AccountVASSubscribeData(Integer.parseInt(UserSession.getInstance(context).getProfileId()),Integer.parseInt(accountId), serviceTypeId ,pin,AppUtils.getDeviceInfo(),AppUtils.signHash(String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId())),String.valueOf(100000010),"1");
                        VasSubscribeCallback smartHttpsResponseHandler = new VasSubscribeCallback(ServiceRenewalActivity.this, progress);
                        AppUtils.sendRequest(ServiceRenewalActivity.this, RequestHelper.service.vasSubscribe("", accountVASSubscribeData), smartHttpsResponseHandler);
                    }

                    if(paymentMode.equalsIgnoreCase("addcredits")){
                        ProgressDialog progress = ProgressDialog.show(ServiceRenewalActivity.this, "",
                                getString(R.string.loading_));
                        new RequestHelper();
                        AccountAddCreditsData accountAddCreditsData = new AccountAddCreditsData(Integer.parseInt(UserSession.getInstance(context).getProfileId()),Integer.parseInt(accountId), serviceTypeId ,pin,AppUtils.getDeviceInfo(),AppUtils.signHash(String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId())),String.valueOf(100000010),"1");
                        AddCreditsHandler smartHttpsResponseHandler = new AddCreditsHandler(ServiceRenewalActivity.this, progress);
                        AppUtils.sendRequest(ServiceRenewalActivity.this, RequestHelper.service.addCredits("", accountAddCreditsData), smartHttpsResponseHandler);
                    }
                }
            }
        });

    }

    /**
     * Static, so it can be called with any ServiceRenewalActivity. The activity supplies the
     * dialog's context, the loading string and the session context, and RenewHandler receives it
     * too.
     */
    public static void renewAccount(ServiceRenewalActivity activity, String accountId, Integer serviceTypeId, String pin){
        ProgressDialog progress = ProgressDialog.show(activity, "",
                activity.getString(R.string.loading_));
        // initialises the request service
        new RequestHelper();
        AccountRenewData accountRenewData = new AccountRenewData(Integer.parseInt(UserSession.getInstance(activity.context).getProfileId()),Integer.parseInt(accountId), serviceTypeId ,pin,AppUtils.getDeviceInfo(),AppUtils.signHash(String.format("%s%s", UserSession.getInstance(activity.context).getToken(), UserSession.getInstance(activity.context).getProfileId())),String.valueOf(100000010),"1");
        RenewHandler smartHttpsResponseHandler = new RenewHandler(activity, progress);
        AppUtils.sendRequest(activity, RequestHelper.service.renew("", accountRenewData), smartHttpsResponseHandler);
    }


}
