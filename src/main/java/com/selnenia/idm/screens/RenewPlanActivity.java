/*
 * Lets the user pick a renewal plan for one account and then sends them down the matching payment
 * path. onCreate reads the account and payment choices from the intent extras, sends a
 * renewal-plans request handled by RenewalPlansHandler, and wires the renew button. On click, the
 * checked radio button selects an entry of renewalPlans and a confirm dialog shows it. Confirming
 * does one of three things, depending on paymentMethodId and paymentMode: it opens the
 * prepaid-card PIN screen, sends a renew-from-credits request, or opens the web payment page.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountChangeNextPlanData;
import com.selnenia.idm.ServiceData.AccountGETRenewalPlansData;
import com.selnenia.idm.ServiceData.AccountRenewFromCreditsData;
import com.selnenia.idm.entities.RenewalPlans;
import com.selnenia.idm.features.products.WebViewActivity;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.ChangeNextPlanCallback;
import app.common.core.ui.RenewFromCreditsHandler;
import app.common.core.ui.RenewalPlansHandler;
import common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RenewPlanActivity extends BaseActivity {


    //members
    public String accountId = "",selectedPlanDescription="",selectedAccountTypeId="",paymentTypeId,paymentMethodId="",paymentMode="";

    /**
     * Indexed by radio button id minus one. Nothing in this class adds to it; it is only read when
     * the renew button is clicked.
     */
    public List<RenewalPlans> renewalPlans = new ArrayList<>();
    public RadioGroup planRadioGroup;
    public Button renewPlanButton;
    public TextView headerTitleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_renew_plan);
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Renew");
        planRadioGroup = findViewById(R.id.PlanId);
        renewPlanButton = findViewById(R.id.renewPlanBtn);
        headerTitleView = findViewById(R.id.headerTitle);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            accountId = bundle.getString("AccountId");
            paymentTypeId = bundle.getString("PaymentTypeId");
            paymentMethodId = bundle.getString("PaymentMethodId");
            // Payment method "1" is the prepaid-card path. Only then is the header changed and
            // PaymentMode read, so paymentMode stays "" for any other method.
            if (paymentMethodId!=null && paymentMethodId.equalsIgnoreCase("1")){
                headerTitleView.setText("I have a Prepaid Card");
                paymentMode = bundle.getString("PaymentMode");
                if (paymentMode!=null&& paymentMode.equalsIgnoreCase("addcredits")){
                    getSupportActionBar().setTitle("Add Credits");
                }
            }
        }

        // This method keeps no reference to the dialog after handing it to RenewalPlansHandler.
        ProgressDialog progress = ProgressDialog.show(this, "",
                getString(R.string.loading_));
        // initialises the request service
        new RequestHelper();
        // accountId and the session profile id must be decimal strings. If no extras arrived,
        // accountId is still "" and Integer.parseInt throws NumberFormatException. The signed
        // input is the session token followed directly by the profile id, e.g. token "abc" and
        // profile "42" give "abc42".
        AccountGETRenewalPlansData accountGETRenewalPlansData = new AccountGETRenewalPlansData(Integer.parseInt(accountId),Integer.parseInt(UserSession.getInstance(context).getProfileId()),AppUtils.getDeviceInfo(),AppUtils.signHash(String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId())),String.valueOf(100000010));
        RenewalPlansHandler smartHttpsResponseHandler = new RenewalPlansHandler(this, progress);
        AppUtils.sendRequest(this, RequestHelper.service.getRenewalPlans("", accountGETRenewalPlansData), smartHttpsResponseHandler);



        renewPlanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getCheckedRadioButtonId returns -1 when nothing is checked, and then the click
                // does nothing. Otherwise the checked view id is used as a one-based position, so
                // each radio button's id must equal its plan's index plus one, e.g. id 3 reads
                // renewalPlans.get(2).
                int selectedRenewPlanId = planRadioGroup.getCheckedRadioButtonId();
                RadioButton rb = findViewById(selectedRenewPlanId);
                if (selectedRenewPlanId != -1) {

                    selectedPlanDescription = renewalPlans.get(selectedRenewPlanId-1).getDescription();
                    selectedAccountTypeId = renewalPlans.get(selectedRenewPlanId-1).getAccountTypeId().toString();
                    String renewalPriceLabel = renewalPlans.get(selectedRenewPlanId-1).getPriceLabel();
                    Integer renewalAccountTypeId = renewalPlans.get(selectedRenewPlanId-1).getAccountTypeId();


                    // The two callbacks follow the NEXT and CANCEL labels in that order; the
                    // second returns false and does nothing else.
                    AppUtils.createConfirmDialog(context, "Confirm Choice", "Selected Plan : "+ selectedPlanDescription +"\nPrice : "+renewalPriceLabel,"NEXT","CANCEL",new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {

                            Intent intent;
                            // A null or empty description ends the callback before any intent is
                            // built or request sent.
                            if (selectedPlanDescription == null || selectedPlanDescription.matches("")) {
                                return false;
                            }
                            else {
                                // Prepaid card: the PIN screen gets PaymentMode, AccountId, and
                                // the plan's account type id as ServiceTypeId, which that screen
                                // parses back to an Integer.
                                if (paymentMethodId != null && paymentMethodId != "" && paymentMethodId.equalsIgnoreCase("1")) {
                                    intent = new Intent(getBaseContext(),
                                            ServiceRenewalActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putCharSequence("PaymentMode", paymentMode);
                                    bundle.putCharSequence("AccountId", accountId);
                                    bundle.putCharSequence("ServiceTypeId", renewalAccountTypeId.toString());
                                    intent.putExtras(bundle);

                                    // In add-credits mode the next plan is changed on the server
                                    // first, passing the selected account type id as a string.
                                    // startActivity below still runs afterwards, so the PIN screen
                                    // opens as well.
                                    if (paymentMode!=null && paymentMode.equalsIgnoreCase("addcredits")){
                                        ProgressDialog progress = ProgressDialog.show(RenewPlanActivity.this, "",
                                                getString(R.string.loading_));
                                        new RequestHelper();
                                        AccountChangeNextPlanData accountChangeNextPlanData = new AccountChangeNextPlanData(Integer.parseInt(accountId),Integer.parseInt(UserSession.getInstance(context).getProfileId()),selectedAccountTypeId,AppUtils.getDeviceInfo(),AppUtils.signHash(String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId())),String.valueOf(100000010),"1");
                                        ChangeNextPlanCallback smartHttpsResponseHandler = new ChangeNextPlanCallback(RenewPlanActivity.this, progress);
                                        AppUtils.sendRequest(RenewPlanActivity.this, RequestHelper.service.changeNextPlan("", accountChangeNextPlanData), smartHttpsResponseHandler);
                                    }
                                } else {
                                    intent = new Intent(getBaseContext(),
                                            WebViewActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putCharSequence("AccountId", accountId);
                                    bundle.putCharSequence("Clienturl", "https://api.provider.example/ePay/Payment/response.aspx");
                                    // Only payment type "2" is passed on as is; any other value,
                                    // including null, becomes "0".
                                    if (paymentTypeId != null && paymentTypeId.equalsIgnoreCase("2")) {
                                        bundle.putCharSequence("PaymentTypeId", "2");
                                    } else {
                                        bundle.putCharSequence("PaymentTypeId", "0");
                                    }
                                    bundle.putCharSequence("ServiceTypeId", renewalAccountTypeId.toString());

                                    // Payment method "4" pays from credits. The request is sent
                                    // and the callback returns before startActivity, so the web
                                    // payment page is not opened.
                                    if (paymentMethodId != null && paymentMethodId != "" && paymentMethodId.equalsIgnoreCase("4")) {
                                        ProgressDialog progress = ProgressDialog.show(RenewPlanActivity.this, "",
                                                getString(R.string.loading_));
                                        new RequestHelper();
                                        AccountRenewFromCreditsData accountRenewFromCreditsData = new AccountRenewFromCreditsData(Integer.parseInt(UserSession.getInstance(context).getProfileId()),Integer.parseInt(accountId), renewalAccountTypeId ,AppUtils.getDeviceInfo(),AppUtils.signHash(String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId())),String.valueOf(100000010),"1");
                                        RenewFromCreditsHandler smartHttpsResponseHandler = new RenewFromCreditsHandler(RenewPlanActivity.this, progress);
                                        AppUtils.sendRequest(RenewPlanActivity.this, RequestHelper.service.renewFromCredits("", accountRenewFromCreditsData), smartHttpsResponseHandler);
                                        return false;
                                    }
                                    // The extras are replaced by what AppUtils.paymentPage builds
                                    // from this bundle and the context.
                                    intent.putExtras(AppUtils.paymentPage(context, bundle));
                                }
                                // Reached for the prepaid card in any mode, and for every web
                                // payment method except "4".
                                startActivity(intent);
                            }
                            return false;
                        }
                    }, new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            return false;
                        }

                    }).show();

                }
            }
        });
    }
}
