/*
 * Shows the refill plans for one account and, once the user picks one and confirms, opens a
 * payment web page for it. onCreate reads the account id from the launching intent and builds a
 * plans request, signed from the session's user name and profile id. It sends that request with a
 * RefillResponseHandler that is given the progress dialog. The refill button maps the checked
 * radio button to an entry in plans and asks for confirmation. Only after that does it build the
 * payment extras and start WebViewActivity. The entries in plans must follow the same order as the
 * radio button ids, or the lookup picks the wrong plan.
 */
package com.selnenia.idm.screens;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountGETRefillPlansData;
import com.selnenia.idm.entities.RefillPlans;
import com.selnenia.idm.features.products.WebViewActivity;

import common.util.AppUtils;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.RefillResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class RefillActivity extends BaseActivity {
    public RadioGroup planRadioGroup;
    /**
     * Stays empty when the intent carries no extras, and Integer.parseInt on it at the request
     * step then throws NumberFormatException.
     */
    public String accountId = "";
    public Button refillButton;
    /**
     * Indexed by radio button id minus one in the click handler, so entry 0 belongs to the button
     * whose id is 1.
     */
    public List<RefillPlans> plans = new ArrayList<RefillPlans>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_refill);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Refill");
        planRadioGroup  = (RadioGroup) findViewById(R.id.PlanId);
        refillButton  = (Button) findViewById(R.id.refillPlanBtn);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            accountId = extras.getString("AccountId");
        }
        //region load the refill plans of the account and display them
        final String accountIdText = accountId;
        final ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.loading_));
        // The session profile id is parsed as an integer and sent as the account type id, so a
        // non-numeric profile id throws here.
        final Integer accountTypeId =  Integer.parseInt(UserSession.getInstance(context).getProfileId());
        // The signed text is the user name followed by the profile id, e.g. "ann" and "7" give
        // "ann7", which signHash turns into the request token.
        String IdText = String.format("%s%s", UserSession.getInstance(context).getUserName()
                , UserSession.getInstance(context).getProfileId());
        String appId = String.valueOf(100000010);
        String langId = AppUtils.getDeviceInfo();
        String token = AppUtils.signHash(IdText);
        RequestHelper mRequestHelper = new RequestHelper();
        final AccountGETRefillPlansData accountRefillPlans = new AccountGETRefillPlansData( Integer.parseInt(accountIdText), accountTypeId,langId,token,appId);
        // The progress dialog is handed to the handler rather than dismissed in this method.
        RefillResponseHandler mHandler = new RefillResponseHandler(this, dialog);
        final String baseUrl = "";
        AppUtils.sendRequest(this, RequestHelper.ServiceRequests.accountGetRefillPlans(baseUrl, accountRefillPlans), mHandler);
        //endregion
        refillButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // get selected radio button from radioGroup
                int selectedId = planRadioGroup.getCheckedRadioButtonId();
                // find the radiobutton by returned id
                RadioButton planRadioButton  = (RadioButton) findViewById(selectedId);

                // A click with nothing checked therefore does nothing, with no prompt to the user.
                if (selectedId != -1){  // -1 no radio button selected
                    // Radio ids map to list positions by subtracting one: id 3 reads plans.get(2).
                    // An id outside 1 to plans.size() throws IndexOutOfBoundsException, which
                    // nothing here catches.
                    final String description = plans.get(selectedId -1 ).getDescription();
                    final String price = plans.get(selectedId -1 ).getPriceLabel();
                    // Shadows the outer accountTypeId: this value comes from the chosen plan and
                    // is what travels as ServiceTypeId.
                    final Integer accountTypeId = plans.get(selectedId -1 ).getAccountTypeId();
                    Dialog alertDialog = AppUtils.createConfirmDialog(context, "Confirm Choice", "Selected Plan : " + description + "\n" + "Price : " + price ,
                            "NEXT", "CANCEL", new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message message) {
                                    // matches("") is true only for the empty string, so NEXT does
                                    // nothing when the plan has a null or empty description.
                                    if (description != null && !description.matches("")) {
                                        Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putCharSequence("AccountId", accountId);
                                        bundle.putCharSequence("Clienturl","https://api.payments.example/ePay/Payment/response.aspx");
                                        bundle.putCharSequence("PaymentTypeId" ,"1");
                                        bundle.putCharSequence("ServiceTypeId",accountTypeId.toString());

                                        // The bundle goes through AppUtils.paymentPage, and
                                        // whatever bundle it returns becomes the intent's extras.
                                        intent.putExtras(AppUtils.paymentPage(context, bundle));
                                        startActivity(intent);
                                    }
                                    return false;
                                }
                            }, new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message message) {
                                    // CANCEL takes no action of its own.
                                    return false;
                                }
                            });
                    alertDialog.show();

                }
            }
        });
    }
}
