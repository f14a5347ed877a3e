/*
 * Shows one account service passed in as JSON and lets the user subscribe, unsubscribe or toggle
 * parental control for it. onCreate turns the "AccountServiceInfo" extra into an AccountServices
 * with Gson, fills the text views, and uses the service's flags, type id and status id to decide
 * which buttons and whether the parental switch are visible. Each action builds a request body
 * from the session profile id, the "AccountId" extra and a checksum from AppUtils.signHash. It
 * then passes the body, a progress dialog and a typed callback to AppUtils.sendRequest. When the
 * service carries payment methods, subscribing goes through PaymentMethodsDialog instead of a
 * direct request.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountSETParentalOFFData;
import com.selnenia.idm.ServiceData.AccountSETParentalONData;
import com.selnenia.idm.ServiceData.AccountVASSubscribeData;
import com.selnenia.idm.ServiceData.AccountVASUnSubscribeData;
import com.selnenia.idm.entities.AccountServices;
import com.selnenia.idm.entities.PayMethod;
import com.selnenia.idm.entities.SettingsGETResponse;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.VasSubscribeCallback;
import app.common.core.ui.VasUnSubscribeCallback;
import app.common.core.ui.ParentalOffCallback;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.ParentalOnCallback;
import app.common.core.ui.PaymentMethodsDialog;
import common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The click listeners below read the fields serviceTypeId, accountId and payMethods when the click
 * happens, so they see any later change to those fields; serviceName and priceLabel are locals and
 * are captured once.
 */
public class MyServiceDetailsActivity extends BaseActivity {
    /**
     * Read only inside SettingsLoadTask.onPostExecute.
     */
    public static final int DEFAULT_INDEX = 0;
    public AccountServices accountServices;
    public Button subscribeButton;
    public Button unsubscribeButton;
    public TextView serviceNameView;
    public TextView remainingCyclesView;
    public TextView serviceDescriptionView;
    public TextView expiryDateView;
    public Integer serviceTypeId;
    /**
     * Starts empty, but onCreate replaces it with the list from the service's payment-method
     * object, which may be null; that null-or-empty check picks the subscribe listener.
     */
    public List<PayMethod> payMethods = new ArrayList<>();
    /**
     * Empty until the "AccountId" extra is read, and bundle.getString returns null when the key is
     * absent. Every request passes it to Integer.parseInt, which throws NumberFormatException for
     * null, empty or non-numeric text.
     */
    public String accountId = "";
    public Switch parentalSwitch;
    public LinearLayout parentalSwitchContainer;
    /**
     * Together with serviceTypeId this decides the parental switch: a positive status on type 1190
     * shows it, and status 2 starts it checked.
     */
    public Integer statusId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_service_details);
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("My Services");

        // MyServicesActivity writes this extra on item click as the Gson JSON of one
        // AccountServices.
        String accountServiceInfo = getIntent().getStringExtra("AccountServiceInfo");

        // Only "AccountId" is taken from the bundle; the display strings the list screen also puts
        // there are ignored here in favour of the JSON.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            accountId = bundle.getString("AccountId");
        }

        //noinspection unused
        JSONObject jsonRepresentation = null;
        try {
            jsonRepresentation = new JSONObject(accountServiceInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Gson returns null for a null string, so a missing extra leaves accountServices null and
        // the view setup below throws NullPointerException.
        accountServices = (AccountServices) new Gson().fromJson(accountServiceInfo, AccountServices.class);

        serviceNameView = findViewById(R.id.serviceName);
        remainingCyclesView = findViewById(R.id.remainingCycles);
        serviceDescriptionView = findViewById(R.id.serviceDescription);
        expiryDateView = findViewById(R.id.expiryDate);
        subscribeButton = findViewById(R.id.actionBtnSubscribe);
        unsubscribeButton = findViewById(R.id.actionBtnUnsubscribe);
        parentalSwitch = findViewById(R.id.setParentalSwitch);
        parentalSwitchContainer = findViewById(R.id.parentalSwitchContainer);

        // The settings load runs on a background thread while onCreate continues, and it touches
        // none of the views set up here.
        new MyServiceDetailsActivity.SettingsLoadTask().execute();

        serviceNameView.setText(accountServices.getServiceName());
        // Left empty if the service has no remaining-cycles value.
        remainingCyclesView.setText(accountServices.getRemainingCycles() != null ? "Remaining Cycles: " + accountServices.getRemainingCycles().toString() : "");
        serviceDescriptionView.setText(accountServices.getServiceDescription());

        // A null or blank expiry date leaves the view with its layout text.
        if (accountServices.getExpiryDate() != null && !accountServices.getExpiryDate().equalsIgnoreCase(""))
            expiryDateView.setText("Expiry Date: " + accountServices.getExpiryDate());

        // The renewable object controls the subscribe button: when enabled, its name becomes the
        // button label; otherwise the button is removed from the layout with GONE.
        if (accountServices.getIsRenewableObject().getEnabled()) {
            String actionTitle = accountServices.getIsRenewableObject().getName();
            subscribeButton.setText(actionTitle);
        } else {
            subscribeButton.setVisibility(View.GONE);
        }

        unsubscribeButton.setVisibility(View.GONE);

        // This branch always overrides the GONE set just above, showing the button only when the
        // service allows unsubscribing.
        if (accountServices.getIsUnSubscribe()) {
            unsubscribeButton.setVisibility(View.VISIBLE);
        } else {
            unsubscribeButton.setVisibility(View.GONE);
        }

        String serviceName = accountServices.getServiceName();
        accountServices.getServicePrice();
        String priceLabel = accountServices.getPriceLabel();
        serviceTypeId = accountServices.getServiceTypeId();

        // The chain dereferences the renewable object and its payment-method object, so both must
        // be non-null even when subscribing is disabled.
        payMethods = accountServices.getIsRenewableObject().getPaymentMethodObject().getListPayMethods();

        // With no payment methods, subscribing is a confirm dialog followed by a direct VAS
        // subscribe request; with one or more, the user picks a method in PaymentMethodsDialog.
        if (payMethods == null || payMethods.isEmpty()) {
            subscribeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Handler.Callback yesCallBack = new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            // The progress dialog appears only after the confirm callback runs,
                            // and it is handed to VasSubscribeCallback together with this
                            // activity.
                            ProgressDialog progress = ProgressDialog.show(MyServiceDetailsActivity.this, "",
                                    getString(R.string.loading_));
                            // Throws NumberFormatException if the session profile id is not
                            // numeric.
                            Integer customerId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
                            // The checksum input is the token followed directly by the profile id,
                            // e.g. token "ab" and profile "42" give "ab42", which
                            // AppUtils.signHash signs.
                            String requestName = String.format("%s%s", UserSession.getInstance(context).getToken(),
                                    UserSession.getInstance(context).getProfileId());
                            String sourceId = String.valueOf(100000010);

                            new RequestHelper();

                            // Argument order: customer id, parsed account id, service type id, an
                            // empty string, device info, checksum, source id and "1".
                            AccountVASSubscribeData body = new AccountVASSubscribeData(customerId,
                                    Integer.parseInt(accountId), serviceTypeId, "", AppUtils.getDeviceInfo(), AppUtils.signHash(requestName),
                                    sourceId, "1");

                            VasSubscribeCallback callback = new VasSubscribeCallback(MyServiceDetailsActivity.this, progress);
                            AppUtils.sendRequest(MyServiceDetailsActivity.this, RequestHelper.api.accountVASSubscribe("", body), callback);
                            return false;
                        }
                    };
                    Handler.Callback noCallBack = new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            // The cancel callback sends nothing.
                            return false;
                        }
                    };
                    // The message is the service name, a newline, then "Total : " and the price
                    // label, both captured when onCreate ran.
                    AppUtils.createConfirmDialog(context, "Confirm Choice", serviceName + "\n" + "Total : " + priceLabel, "CONFIRM", "CANCEL", yesCallBack, noCallBack
                    ).show();
                }
            });
        } else {
            subscribeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action type 3 goes unchanged into PaymentMethodsDialog.setData.
                    showPaymentMethodsDialog(3);
                }
            });
        }

        unsubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Handler.Callback yesCallBack = new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        ProgressDialog progress = ProgressDialog.show(MyServiceDetailsActivity.this, "",
                                getString(R.string.loading_));
                        // Same recipe as the subscribe request: profile id as customer id, token
                        // plus profile id as the checksum input.
                        Integer customerId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
                        String requestName = String.format("%s%s", UserSession.getInstance(context).getToken(),
                                UserSession.getInstance(context).getProfileId());
                        String sourceId = String.valueOf(100000010);

                        new RequestHelper();

                        // Unlike the subscribe body, this one has no empty-string field between
                        // service type id and device info.
                        AccountVASUnSubscribeData body = new AccountVASUnSubscribeData(customerId,
                                Integer.parseInt(accountId), serviceTypeId, AppUtils.getDeviceInfo(), AppUtils.signHash(requestName),
                                sourceId, "1");

                        VasUnSubscribeCallback callback = new VasUnSubscribeCallback(MyServiceDetailsActivity.this, progress);
                        AppUtils.sendRequest(MyServiceDetailsActivity.this, RequestHelper.api.accountVASUnSubscribe("", body), callback);
                        return false;
                    }
                };
                Handler.Callback noCallBack = new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        return false;
                    }
                };

                // The question is the dialog title and the message is empty.
                AppUtils.createConfirmDialog(context, "Are you sure you want to unsubscribe?", "", "YES", "NO",
                        yesCallBack, noCallBack).show();
            }
        });

        /*Parental control section start*/

        statusId = accountServices.getStatusId();

        // Both comparisons unbox Integer values, so a null serviceTypeId throws
        // NullPointerException, and so does a null statusId when the type is 1190. For example, on
        // type 1190 status 2 shows the switch checked, status 1 shows it unchecked and status 0
        // hides it.
        if (serviceTypeId == 1190 && statusId > 0) {
            parentalSwitchContainer.setVisibility(View.VISIBLE);

            if (statusId == 2) {
                parentalSwitch.setChecked(true);
            } else {
                parentalSwitch.setChecked(false);
            }
        } else {
            parentalSwitchContainer.setVisibility(View.GONE);
        }

        // The listener is attached after the initial setChecked call, and setChecked does not fire
        // click listeners, so only user taps send requests.
        parentalSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A Switch toggles before its click listener runs, so isChecked is the state the
                // user just chose: checked sends the parental-on request, unchecked the
                // parental-off request.
                if (parentalSwitch.isChecked()) {
                    ProgressDialog progress = ProgressDialog.show(MyServiceDetailsActivity.this, "",
                            getString(R.string.loading_));
                    Integer customerId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
                    String requestName = String.format("%s%s", UserSession.getInstance(context).getToken(),
                            UserSession.getInstance(context).getProfileId());
                    String sourceId = String.valueOf(100000010);

                    new RequestHelper();

                    // The parental bodies carry no service type id: they hold customer id, account
                    // id, device info, checksum, source id and "1".
                    AccountSETParentalONData body = new AccountSETParentalONData(customerId,
                            Integer.parseInt(accountId), AppUtils.getDeviceInfo(), AppUtils.signHash(requestName), sourceId, "1");

                    ParentalOnCallback callback = new ParentalOnCallback(MyServiceDetailsActivity.this, progress);
                    AppUtils.sendRequest(MyServiceDetailsActivity.this, RequestHelper.api.accountSETParentalON("", body), callback);
                } else {
                    ProgressDialog progress = ProgressDialog.show(MyServiceDetailsActivity.this, "",
                            getString(R.string.loading_));
                    Integer customerId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
                    String requestName = String.format("%s%s", UserSession.getInstance(context).getToken(),
                            UserSession.getInstance(context).getProfileId());
                    String sourceId = String.valueOf(100000010);

                    new RequestHelper();

                    AccountSETParentalOFFData body = new AccountSETParentalOFFData(customerId,
                            Integer.parseInt(accountId), AppUtils.getDeviceInfo(), AppUtils.signHash(requestName), sourceId, "1");

                    ParentalOffCallback callback = new ParentalOffCallback(MyServiceDetailsActivity.this, progress);
                    AppUtils.sendRequest(MyServiceDetailsActivity.this, RequestHelper.api.accountSETParentalOFF("", body), callback);
                }

            }
        });

        /*Parental control section end*/

    }

    /**
     * Gives a new PaymentMethodsDialog the current payMethods, accountId and serviceTypeId, the
     * caller's action type and the literal "service", then shows it through the support fragment
     * manager under a fixed tag.
     */
    public void showPaymentMethodsDialog(Integer actionType) {
        PaymentMethodsDialog paymentMethodsFragment = new PaymentMethodsDialog();
        paymentMethodsFragment.setData(payMethods, accountId, serviceTypeId, actionType, "service", "");
        paymentMethodsFragment.show(getSupportFragmentManager(), "Payment Methods Dialog");
    }

    /**
     * As a non-static inner class, the task holds a reference to this activity until it finishes.
     */
    public class SettingsLoadTask extends AsyncTask<Void, Void, SettingsGETResponse> {
        @Override
        public SettingsGETResponse doInBackground(Void... params) {
            // Runs on a background thread; AppUtils.getSettings receives the activity context.
            return AppUtils.getSettings(context);
        }

        @Override
        public void onPostExecute(SettingsGETResponse result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, and a null result is skipped.
            if (result != null) {
                result.getVAT();
                int index = DEFAULT_INDEX;
            }
        }
    }
}
