/*
 * Lists the serials held in an account's basket and activates the one the user picks. onCreate
 * reads the account id from the intent and sends a basket request through a
 * RenewBasketResponseHandler. The activate button maps the checked radio button to an entry in
 * baskets and stores that entry's plan name and pincode in fields. After the user confirms, it
 * sends an activation request carrying that pincode through a RenewActivateResponseHandler. Both
 * requests sign the session user name followed by the profile id, and each hands its own progress
 * dialog to its handler.
 */
package com.selnenia.idm.screens;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountActivateData;
import com.selnenia.idm.ServiceData.AccountGETSerialINBasketData;
import com.selnenia.idm.entities.Basket;

import common.util.AppUtils;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.RenewActivateResponseHandler;
import app.common.core.ui.RenewBasketResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class RenewFromBasketActivity extends BaseActivity {
    public RadioGroup basketRadioGroup;

    public Button activateButton;
    public String accountId = "";
    /**
     * pincode and planName are set on each click and read by the NEXT callback when it runs, so
     * the callback always sees the latest selection.
     */
    public String pincode = "";
    public String planName = "";
    /**
     * Indexed by radio button id minus one, so entry 0 belongs to the button whose id is 1.
     */
    public List<Basket> baskets = new ArrayList<Basket>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_renew_from_basket);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Renew");
        basketRadioGroup  = (RadioGroup) findViewById(R.id.BasketId);
        activateButton  = (Button) findViewById(R.id.activateBtn);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            accountId = extras.getString("AccountId");
        }
        //region load the basket of the account and display it
        final String accountIdText = accountId;
        final ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.loading_));
        final Integer accountTypeId =  Integer.parseInt(UserSession.getInstance(context).getProfileId());
        String IdText = String.format("%s%s", UserSession.getInstance(context).getUserName()
                , UserSession.getInstance(context).getProfileId());
        String langId = AppUtils.getDeviceInfo();
        String token = AppUtils.signHash(IdText);
        RequestHelper mRequestHelper = new RequestHelper();
        // Unlike the activation request, the basket request carries no app id.
        final AccountGETSerialINBasketData accountRenewBasketPlans = new AccountGETSerialINBasketData(Integer.parseInt(accountIdText), accountTypeId,langId,token,0);
        RenewBasketResponseHandler mHandler = new RenewBasketResponseHandler(this, dialog);
        final String baseUrl = "";
        AppUtils.sendRequest(this, RequestHelper.ServiceRequests.accountGetSerialInBasket(baseUrl, accountRenewBasketPlans), mHandler);
        //endregion
        activateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // get selected radio button from radioGroup
                int selectedId = basketRadioGroup.getCheckedRadioButtonId();
                // find the radiobutton by returned id
                RadioButton basketRadioButton  = (RadioButton) findViewById(selectedId);

                // Unlike a -1 check, this also skips an id of 0, which would otherwise index
                // position -1.
                if (selectedId > 0){  // -1 no radio button selected
                    // The try covers the list lookup and the dialog setup: an out-of-range id, or
                    // a null price hitting toString, ends in the toast below.
                    try {
                        planName = baskets.get(selectedId - 1).getPlan();
                        // The price is prefixed with a dollar sign by string concatenation, with
                        // no number formatting.
                        String price = "$" + baskets.get(selectedId - 1).getPrice().toString();
                        pincode = baskets.get(selectedId - 1).getPincode();
                        Dialog alertDialog = AppUtils.createConfirmDialog(context, "Confirm Choice", "Selected Plan : " + planName + "\n" + "Price : " + price, "NEXT", "CANCEL", new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message message) {
                                if (planName != null && !planName.matches("")) {
                                    // The account id and pincode are read again from the fields at
                                    // confirm time, and not when the dialog was built.
                                    final String accountIdText = accountId;
                                    final String pinText = pincode;
                                    final ProgressDialog dialog = ProgressDialog.show(RenewFromBasketActivity.this, "", getString(R.string.loading_));
                                    final Integer accountTypeId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
                                    String IdText = String.format("%s%s", UserSession.getInstance(context).getUserName()
                                            , UserSession.getInstance(context).getProfileId());
                                    String appId = String.valueOf(100000010);
                                    String langId = AppUtils.getDeviceInfo();
                                    String token = AppUtils.signHash(IdText);
                                    RequestHelper mRequestHelper = new RequestHelper();
                                    // The argument order here puts the account type id before the
                                    // account id, the reverse of the basket request above.
                                    final AccountActivateData accountActivatePlans = new AccountActivateData(accountTypeId, Integer.parseInt(accountIdText), pinText, langId, token, appId, "1");
                                    RenewActivateResponseHandler mHandler = new RenewActivateResponseHandler(RenewFromBasketActivity.this, dialog);
                                    final String baseUrl = "";
                                    AppUtils.sendRequest(RenewFromBasketActivity.this, RequestHelper.ServiceRequests.accountActivate(baseUrl, accountActivatePlans), mHandler);
                                }
                                return false;
                            }
                        }, new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message message) {
                                return false;
                            }
                        });
                        alertDialog.show();
                    }catch(Exception ex){
                        // Only exceptions thrown while the dialog is built and shown land here;
                        // the NEXT callback runs later, outside this try.
                        Toast.makeText(getApplicationContext(), "an unexpected error occurred please try again later", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
