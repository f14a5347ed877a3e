/*
 * Screen for choosing the next plan of an account. On creation it reads the account id from the
 * intent and starts PlanLoadTask to fetch settings in the background. It also sends a request for
 * that account's available plans through ChangeQuotaPlansCallback. The button maps the checked
 * radio button's id to an entry of the static plans list and asks for confirmation; on confirm it
 * sends an AccountChangeNextPlanData request. The radio buttons and the plans list are both filled
 * outside this class, and the id-to-index mapping needs the two to match.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import common.util.AppUtils;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountChangeNextPlanData;
import com.selnenia.idm.ServiceData.AccountGETChangeQuotaPlansData;
import com.selnenia.idm.entities.Plans;
import com.selnenia.idm.entities.SettingsGETResponse;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.ChangeNextPlanCallback;
import app.common.core.ui.ChangeQuotaPlansCallback;

import java.util.ArrayList;
import java.util.List;

public class ChangePlanActivity extends BaseActivity {

    /**
     * Static, so all instances share it; this class only reads it, indexing by radio button id
     * minus one.
     */
    public static List<Plans> plans = new ArrayList<>();

    public RadioGroup planGroup;
    public Button nextPlanButton;

    public String accountId="";
    public String selectedPlanValue="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_plan);

        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Change Plan");

        planGroup = (RadioGroup) findViewById(R.id.PlanId);
        nextPlanButton = (Button)findViewById(R.id.nextPlanBtn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            accountId=extras.getString("AccountId");
        }
        // Runs alongside the request below, and its result is not used by that request.
        new PlanLoadTask().execute();

        final ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.loading_));
        // Requires the AccountId extra to be a decimal integer; when there are no extras the empty
        // default makes parseInt throw.
        Integer quotaId = Integer.parseInt(accountId);
        Integer familyId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
        String methodName=String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId());
        String requestId= String.valueOf(100000010);
        new RequestHelper();
        AccountGETChangeQuotaPlansData accountGETChangeQuotaPlansData = new AccountGETChangeQuotaPlansData(quotaId, familyId, AppUtils.getDeviceInfo(), AppUtils.signHash(methodName),requestId);

        ChangeQuotaPlansCallback changePlanResp=
                new ChangeQuotaPlansCallback(ChangePlanActivity.this,progressDialog );

        AppUtils.sendRequest(this, RequestHelper.ServiceRequests.accountGetChangeQuotaPlans("", accountGETChangeQuotaPlansData), changePlanResp);



                    nextPlanButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            int selectedId = planGroup.getCheckedRadioButtonId();

                            // find the radiobutton by returned id
                            RadioButton radioButton = (RadioButton) findViewById(selectedId);
                            // -1 means no radio button is checked, and then the press does
                            // nothing.
                            if(selectedId!= -1){

                                // Requires radio ids to start at 1 and follow the list order, e.g.
                                // a checked id of 2 reads plans.get(1); an id beyond the list size
                                // throws IndexOutOfBoundsException.
                                String planName = plans.get(selectedId-1).getPlanDescription();
                                String planPrice = plans.get(selectedId-1).getPriceLabel();
                                selectedPlanValue = plans.get(selectedId-1).getPlanValue();

                                // The first handler runs for NEXT and the second for CANCEL; the
                                // confirm handler reads the plan value from the field set just
                                // above.
                                AppUtils.createConfirmDialog(context,
                                        "Confirm Choice",
                                        "Change Plan To : " + planName + "\n" + "Price : " + planPrice,  "NEXT", "CANCEL", new Handler.Callback() {
                                            @Override
                                            public boolean handleMessage(Message msg) {

                                                // A null or empty plan value skips the request
                                                // without any message.
                                                if(selectedPlanValue!=null&&!selectedPlanValue.matches(""))
                                                {
                                                    String quotaId = accountId;
                                                    String nextPlanId = selectedPlanValue;
                                                    final ProgressDialog progressDialog = ProgressDialog.show(ChangePlanActivity.this, "", getString(R.string.loading_));
                                                    Integer familyId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
                                                    String methodName=String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId());
                                                    String requestId= String.valueOf(100000010);
                                                    String appId = "1";
                                                    new RequestHelper();
                                                    // The account id is parsed again here, so the same
                                                    // decimal integer requirement applies.
                                                    AccountChangeNextPlanData accountChangeNextPlanData = new AccountChangeNextPlanData(Integer.parseInt(quotaId),familyId,nextPlanId,AppUtils.getDeviceInfo(),AppUtils.signHash(methodName),requestId,appId);

                                                    ChangeNextPlanCallback changeNextPlanResp=
                                                            new ChangeNextPlanCallback(ChangePlanActivity.this,progressDialog );

                                                    AppUtils.sendRequest(ChangePlanActivity.this, RequestHelper.ServiceRequests.accountChangeNextPlan("", accountChangeNextPlanData), changeNextPlanResp);

                                                }
                                                return false;
                                            }
                                        }, new Handler.Callback() {

                                            @Override
                                            public boolean handleMessage(Message msg) {

                                                // Cancelling sends nothing and leaves the selection
                                                // as it was.
                                                return false;
                                            }
                                        }).show();


                            }
                        }

                    });

    }

    /**
     * Calls AppUtils.getSettings on a worker thread in doInBackground and hands the result to
     * onPostExecute on the main thread, where a null result is ignored.
     */
    public class PlanLoadTask extends AsyncTask<Void, Void, SettingsGETResponse> {

        public PlanLoadTask() {
            super();
        }
        @Override
        public SettingsGETResponse doInBackground(Void... urls) {
            return AppUtils.getSettings(context);
        }

        @Override
        public void onPostExecute(SettingsGETResponse result) {
            super.onPostExecute(result);

            if(result!=null) {
                Double planVAT;
                planVAT = result.getVAT();
            }
        }

    }
}
