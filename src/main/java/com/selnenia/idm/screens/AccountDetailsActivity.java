/*
 * Shows one account's details and actions. It reads the account id, family name and username from
 * intent extras and picks an icon and label from the family name. It wires buttons that open other
 * screens or dialogs, then requests the account from the server, passing a GetAccountCallback that
 * gets this activity and the progress dialog. loadAccountConsumption, given a billing id and
 * period end date, fills the quota and days texts and sizes the blue bars against their black
 * tracks. Every request here is signed the same way: session token followed by profile id, hashed
 * by AppUtils.signHash and sent with a fixed token key.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountChangeAutoRefillModeData;
import com.selnenia.idm.ServiceData.AccountConsumptionData;
import com.selnenia.idm.ServiceData.AccountData;
import com.selnenia.idm.ServiceData.ProfileRemoveAccountData;
import com.selnenia.idm.entities.AccountConsumptionResponse;
import com.selnenia.idm.entities.Display;
import com.selnenia.idm.entities.PayMethod;

import app.common.core.errors.ApiError;
import app.common.core.network.RequestHelper;
import app.common.core.ui.AutoRefillCallback;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.EconomyModeCallback;
import app.common.core.ui.EconomyModeDialog;
import app.common.core.ui.GetAccountCallback;
import app.common.core.ui.PaymentMethodsDialog;
import app.common.core.ui.ProfileRemoveAccountCallback;
import app.common.core.session.UserSession;
import common.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AccountDetailsActivity extends BaseActivity {

    public static List<Display> displayList = new ArrayList<>();
    public ViewGroup linearLayout;
    public LinearLayout optionFourContainer, viewBasketContainer, autoRefillContainer, usedQuota1Container, usedQuota2Container, messageInfoContainer, remainingExtraTrafficContainer;
    public TextView totalQuotaText, remainingQuotaText, remainingDaysText, accountTypeText, accountNameText, remainingExtraTrafficText, messageInfoText, viewDetailsText;
    public View quotaBlackBar, quotaBlueBar, daysBlackBar, daysBlueBar;
    public ImageView editAccountButton, deleteAccountButton, accountIcon;
    public Button myServicesButton, changePlanButton, viewBasketButton, refillGbsButton, renewButton, addCreditsButton, addPauseButton, economyModeButton;
    /**
     * Defaults to empty strings; accountId must hold a decimal integer before loadGetAccount runs,
     * because it is parsed with Integer.parseInt.
     */
    public String accountId = "", accountUsername = "";
    /**
     * Label after normalisation, so mobile accounts read "3G/4G"; passed on to the payment dialog.
     * Stays null when the activity starts without extras.
     */
    public String accountTypeName;
    public Switch autoRefillSwitch;
    /**
     * actionType and actionName are written by showPaymentMethods on each button press; billingId
     * is handed to the payment dialog as it stands.
     */
    public Integer actionType, billingId;
    public String actionName;
    /**
     * One list per action; showPaymentMethods picks among these four by action name.
     */
    public List<PayMethod> renewPaymentMethods = new ArrayList<>();
    public List<PayMethod> addPausePaymentMethods = new ArrayList<>();
    public List<PayMethod> addCreditsPaymentMethods = new ArrayList<>();
    public List<PayMethod> refillPaymentMethods = new ArrayList<>();
    public String familyName;
    /**
     * Passed to the economy mode dialog and written back with the same value by showEconomyMode;
     * null until something assigns it.
     */
    public Integer numericAccountId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_details);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("My Accounts");

        linearLayout = findViewById(R.id.displayContainerLinearLayout);
        // Null when the activity is started without extras; the fields then keep their defaults.
        final Bundle extras = getIntent().getExtras();

        totalQuotaText = findViewById(R.id.TotalQuotaTxt);
        remainingQuotaText = findViewById(R.id.RemainingQuotaTxt);
        remainingDaysText = findViewById(R.id.RemainingDaysTxt);

        quotaBlueBar = findViewById(R.id.myRectangleViewgbblue);
        quotaBlackBar = findViewById(R.id.myRectangleViewgbblack);
        daysBlackBar = findViewById(R.id.myRectangleViewdaysblack);
        daysBlueBar = findViewById(R.id.myRectangleViewdaysblue);
        accountTypeText = findViewById(R.id.accountType);
        accountNameText = findViewById(R.id.accountName);

        remainingExtraTrafficText = findViewById(R.id.RemainingExtraTraffic);
        viewDetailsText = findViewById(R.id.viewDetailsTxt);

        LinearLayout optionThreeContainer = findViewById(R.id.buttonsOption3Container);
        optionFourContainer = findViewById(R.id.buttonsOption4Container);

        myServicesButton = findViewById(R.id.myServicesBtnOption4);
        changePlanButton = findViewById(R.id.changePlanBtnOption3);
        viewBasketButton = findViewById(R.id.viewBasket);
        editAccountButton = findViewById(R.id.editaccountBtn);
        deleteAccountButton = findViewById(R.id.deleteaccountBtn);
        viewBasketContainer = findViewById(R.id.viewBasketContainer);
        autoRefillContainer = findViewById(R.id.autoRefillContainerLinearLayout);
        autoRefillSwitch = findViewById(R.id.autoRefillSwitch);
        renewButton = findViewById(R.id.renewBtnOption4);
        refillGbsButton = findViewById(R.id.refillGbsBtnOption4);
        usedQuota1Container = findViewById(R.id.usedquota1);
        usedQuota2Container = findViewById(R.id.usedquota2);
        addPauseButton = findViewById(R.id.addPauseBtnOption4);
        addCreditsButton = findViewById(R.id.addCreditsBtnOption4);
        economyModeButton = findViewById(R.id.economyModeBtnOption4);
        messageInfoContainer = findViewById(R.id.messageInfo);
        messageInfoText = findViewById(R.id.messageInfoText);
        accountIcon = findViewById(R.id.accountIcon);
        remainingExtraTrafficContainer = findViewById(R.id.RemainingExtraTrafficContainer);

        //Setting contents from intent
        if (extras != null) {
            accountId = extras.getString("AccountId");
            accountTypeText.setText(extras.getString("FamilyName"));
            accountNameText.setText(extras.getString("AccountUsername"));
            familyName = extras.getString("FamilyName");
            accountUsername = extras.getString("AccountUsername");

            // Case-insensitive match on the family name. "3g", "4g" and "3G/4G" all get the 4G
            // icon, lose the extra-traffic row and are relabelled "3G/4G". Any other name, FTTH
            // and ADSL aside, falls back to the ADSL icon.
            if (accountTypeText.getText().toString().equalsIgnoreCase("FTTH")){
                accountIcon.setImageResource(R.drawable.fiber_account_icon);

            }else if(accountTypeText.getText().toString().equalsIgnoreCase("ADSL")){
                accountIcon.setImageResource(R.drawable.adsl_account_icon);

            }else if(accountTypeText.getText().toString().equalsIgnoreCase("3g")
                    || accountTypeText.getText().toString().equalsIgnoreCase("4g")
                    || accountTypeText.getText().toString().equalsIgnoreCase("3G/4G")){
                accountIcon.setImageResource(R.drawable.fourg_account_icon);
                remainingExtraTrafficContainer.setVisibility(View.GONE);
                accountTypeText.setText("3G/4G");

            }else{
                accountIcon.setImageResource(R.drawable.adsl_account_icon);
            }

            // Read back from the view so it holds the normalised label, not the raw extra.
            accountTypeName = accountTypeText.getText().toString();
        }

        viewDetailsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Only the account id is passed; the details screen works from that alone.
                Intent in = new Intent(getBaseContext(), ConsumptionDetailsActivity.class);
                Bundle b = new Bundle();
                b.putCharSequence("AccountId", accountId);
                in.putExtras(b);
                startActivity(in);
            }
        });

        myServicesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Go to Services page
                Intent in = new Intent(getBaseContext(), MyServicesActivity.class);
                Bundle b = new Bundle();
                b.putCharSequence("AccountId", accountId);
                in.putExtras(b);
                startActivity(in);
            }
        });
        changePlanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Go to change plan page
                Intent in = new Intent(getBaseContext(), ChangePlanActivity.class);
                Bundle b = new Bundle();
                b.putCharSequence("AccountId", accountId);
                in.putExtras(b);
                startActivity(in);
            }
        });

        editAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Go to edit account page
                Intent in = new Intent(getBaseContext(), AccountEditInfoActivity.class);
                Bundle b = new Bundle();
                b.putCharSequence("AccountId", accountId);
                b.putCharSequence("AccountUsername", accountUsername);
                // Sends the displayed label, which for mobile accounts is "3G/4G" rather than the
                // original extra.
                b.putCharSequence("FamilyName", accountTypeText.getText());
                in.putExtras(b);
                startActivity(in);
            }
        });

        deleteAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //delete Account
                Handler.Callback deleteAccountHandler = new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message message) {

                        loadProfileRemoveAccount(accountId,message);

                        return false;
                    }
                };

                Handler.Callback cancelHandler = new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message message) {

                        return false;
                    }
                };

                AppUtils.createConfirmDialog(context,
                        "Are you sure you want to Delete this account?", "",
                        "YES",
                        "NO", deleteAccountHandler, cancelHandler).show();
            }
        });

        viewBasketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Go to Basket page
                Intent in = new Intent(getBaseContext(), ViewBasketActivity.class);
                Bundle b = new Bundle();
                b.putCharSequence("AccountId", accountId);
                b.putCharSequence("AccountUsername", accountUsername);
                in.putExtras(b);
                startActivity(in);

            }
        });

        autoRefillSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // By the time onClick runs the switch has already toggled, so the new state is
                // sent: checked gives 1, unchecked gives 0.
                Integer autoRefill = autoRefillSwitch.isChecked() ? 1:0;
                loadSetAutoRefill(accountId, autoRefill);
            }
        });

        renewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action codes used below: renew 0, refill 1, add credits 2, add pause also 0.
                // Renew and add pause share a code and are told apart only by the action name.
                showPaymentMethods(0,"renew");
            }
        });

        refillGbsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPaymentMethods(1,"refill");
            }
        });

        addCreditsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPaymentMethods(2,"addcredits");
            }
        });

        addPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPaymentMethods(0,"addpause");
            }
        });

        economyModeButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v){

                // Passes whatever numericAccountId currently holds, which may be null.
                showEconomyMode(numericAccountId, familyName, accountId);
            }
        });

        messageInfoContainer.setVisibility(View.GONE);

        // The response is handled by GetAccountCallback, not here.
        loadGetAccount(accountId);
    }

    private void loadGetAccount(final String accountId) {

        // Blocking progress dialog; it is handed to the callback together with the request.
        ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.loading_));

        // Throws NumberFormatException if the stored profile id or the account id is not a plain
        // integer.
        Integer customerId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
        Integer accountIdNumber = Integer.parseInt(accountId);
        // Token and profile id joined with nothing between them, e.g. "abc" and "42" give "abc42".
        // The hash of this goes in the request, and the raw string goes to the callback.
        String jwtToken = String.format("%s%s", UserSession.getInstance(context).getToken(),
                UserSession.getInstance(context).getProfileId());
        // Same fixed key on every request in this class.
        String tokenKey = String.valueOf(100000010);

        RequestHelper requestHelper = new RequestHelper();

        AccountData data = new AccountData(
                Integer.parseInt(accountId),
                customerId,
                AppUtils.getDeviceInfo(),
                AppUtils.signHash(jwtToken),
                tokenKey);

        GetAccountCallback accountCallBack =
                new GetAccountCallback(this, accountIdNumber, customerId,jwtToken,progressDialog);

        AppUtils.sendRequest(this, RequestHelper.service.getAccount("", data), accountCallBack);
    }

    /**
     * Fills the consumption views from a second request. Bar widths come from getWidth(), which is
     * 0 before layout, so it has to run after the black bars have been laid out.
     */
    public final void loadAccountConsumption(final Integer accountId, final Integer billingId, final String dateEnd) {
        Handler.Callback accountConsumptionHandler = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {

                Object o = message.obj;
                // On an ApiError the views are left as they were.
                if (o instanceof ApiError) {
                    ApiError responseModel = (ApiError) o;

                } else {
                    String rawResponse = String.valueOf(o);
                    // The success payload arrives as a raw JSON string in message.obj; totals are
                    // numeric strings that are parsed with Float.parseFloat below and throw on
                    // anything else.
                    AccountConsumptionResponse accountConsumptionResponse = (AccountConsumptionResponse) new Gson().fromJson(String.valueOf(rawResponse), AccountConsumptionResponse.class);
                    totalQuotaText.setText(accountConsumptionResponse.getTotalConsumption().toString() + accountConsumptionResponse.getUnit() + " used");
                    // Example: quota "100", consumption "37.5" gives 62.5, shown as "62.50" plus
                    // the unit. The format uses the default locale, so the decimal separator may
                    // be a comma.
                    Float totalRemaining = Float.parseFloat(accountConsumptionResponse.getTotalQuota()) - Float.parseFloat(accountConsumptionResponse.getTotalConsumption());
                    remainingQuotaText.setText(String.format("%.2f", (totalRemaining)) + accountConsumptionResponse.getUnit() + " Remaining");
                    //setting black and blue bar lenths

                    Float pixels = Float.parseFloat(accountConsumptionResponse.getTotalConsumption()) != 0 ? Float.parseFloat(String.valueOf(quotaBlackBar.getWidth())) * Float.parseFloat(accountConsumptionResponse.getTotalConsumption()) : 0;
                    Float myFactor = pixels / Float.parseFloat(accountConsumptionResponse.getTotalQuota());
                    // Consumption above quota, including any usage against a zero quota, pins the
                    // blue bar to the full track width; bar height is fixed at 60 px.
                    if (Float.parseFloat(accountConsumptionResponse.getTotalConsumption()) > Float.parseFloat(accountConsumptionResponse.getTotalQuota()))
                    {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(quotaBlackBar.getWidth(), 60);
                        quotaBlueBar.setLayoutParams(params);
                    } else
                    {
                        Integer result = Math.round(myFactor);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(result, 60);
                        quotaBlueBar.setLayoutParams(params);
                    }

                    // calculating remaining days;
                    Calendar daysCalendar = Calendar.getInstance();
                    Date d = daysCalendar.getTime();
                    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
                    String now = df.format(d);

                    String nbDays = "0";
                    // Any exception, including a dateEnd that fails to parse, leaves the count at
                    // "0".
                    try {
                        nbDays = daysBetween(now, dateEnd);
                    } catch (Exception ex) {
                    }
                   remainingDaysText.setText(nbDays + " days left");
                    // Under one day left fills the whole days bar.
                    if (Integer.parseInt(nbDays) < 1)
                    {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(daysBlackBar.getWidth(), 60);
                        daysBlueBar.setLayoutParams(params);
                    } else
                    {
                        Integer days = daysBlackBar.getWidth();
                        // Assumes a 30-day period. Example: 600 px track, 12 days left gives 600 ×
                        // 18 = 10800, / 30 = 360 px. The division is integer division, so the
                        // result is already whole before Math.round.
                        Integer result = Math.round((days * (30 - Integer.parseInt(nbDays))) / 30);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(result, 60);
                        daysBlueBar.setLayoutParams(params);
                    }

                    // Set the Extra traffic value here
                    remainingExtraTrafficText.setText(accountConsumptionResponse.getRemainingAdditionalTraffic() + accountConsumptionResponse.getUnit() + " Extra");

                    String tst = String.format("getAccountConsumptionCall: success");
                }

                return false;
            }
        };

        String jwtToken = String.format("%s%s", UserSession.getInstance(context).getToken(),
                UserSession.getInstance(context).getProfileId());
        String tokenKey = String.valueOf(100000010);

        RequestHelper requestHelper = new RequestHelper();

        AccountConsumptionData data = new AccountConsumptionData(
                accountId,
                billingId,
                AppUtils.getDeviceInfo(),
                AppUtils.signHash(jwtToken),
                tokenKey);

        // The handler above receives either an ApiError or the raw response in message.obj.
        AppUtils.sendRequest(this, RequestHelper.service.getAccountConsumption("", data),
                accountConsumptionHandler);
    }

    /**
     * Runs only after the user confirms with YES in the delete dialog.
     */
    private void loadProfileRemoveAccount(final String accountId, Message inputMessage)
    {
        String accountID = accountId;

        ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.loading_));

        Integer customerId = Integer.parseInt(UserSession.getInstance(context).getProfileId());

        String jwtToken = String.format("%s%s", UserSession.getInstance(context).getToken(),
                UserSession.getInstance(context).getProfileId());
        String tokenKey = String.valueOf(100000010);

        RequestHelper requestHelper = new RequestHelper();

        ProfileRemoveAccountData data = new ProfileRemoveAccountData(
                customerId,
                Integer.parseInt(accountID),
                AppUtils.getDeviceInfo(),
                AppUtils.signHash(jwtToken),
                tokenKey,
                "1");

        // The callback gets the progress dialog shown above along with the response.
        ProfileRemoveAccountCallback profileRemoveAcccountCallback =
                new ProfileRemoveAccountCallback(this,progressDialog);

        AppUtils.sendRequest(this, RequestHelper.service.removeAccount("", data), profileRemoveAcccountCallback);
    }

    /**
     * Sends the new auto-refill state (1 on, 0 off) with the same signature scheme as the other
     * requests; the result goes to AutoRefillCallback.
     */
    private void loadSetAutoRefill(final String accountId, Integer autoRefill)
    {

        ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.loading_));

        String tokenKey = String.valueOf(100000010);

        String jwtToken = String.format("%s%s", UserSession.getInstance(context).getToken(),
                UserSession.getInstance(context).getProfileId());

        RequestHelper requestHelper = new RequestHelper();

        AccountChangeAutoRefillModeData data = new AccountChangeAutoRefillModeData(
                Integer.parseInt(UserSession.getInstance(context).getProfileId()),
                Integer.parseInt(accountId),
                autoRefill,
                AppUtils.getDeviceInfo(),
                AppUtils.signHash(jwtToken),
                tokenKey,
                "1");

        AutoRefillCallback autoRefillCallback =
                new AutoRefillCallback(this,progressDialog);

        AppUtils.sendRequest(this, RequestHelper.service.changeAutoRefillMode("", data), autoRefillCallback);
    }

    /**
     * Whole days from the later of dateFrom and today up to dateTo, as a string. Both inputs use
     * MM/dd/yyyy, and a negative span gives "0". If parsing fails, the stack trace is printed and
     * from or to stays null, so the next lines throw; loadAccountConsumption catches that and
     * shows 0.
     */
    public String daysBetween(String dateFrom, String dateTo) {
        String diffInDays;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        Date from = null;
        Date to = null;
        Date now = null;
        try {
            from = simpleDateFormat.parse(dateFrom);
            to = simpleDateFormat.parse(dateTo);
            // Formatting and re-parsing today's date drops the time of day, so it compares as
            // midnight like the other two.
            now = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Integer fromYear, fromMonth, fromDay;
        // A start date still in the future is used as is; otherwise counting starts from today.
        if (from.after(now)) {
            Calendar fromCalendar = Calendar.getInstance();
            fromCalendar.setTime(from);
            fromYear = fromCalendar.get(Calendar.YEAR);
            fromMonth = fromCalendar.get(Calendar.MONTH);
            fromDay = fromCalendar.get(Calendar.DAY_OF_MONTH);
        } else {
            Calendar fromCalendar = Calendar.getInstance();
            fromCalendar.setTime(now);
            fromYear = fromCalendar.get(Calendar.YEAR);
            fromMonth = fromCalendar.get(Calendar.MONTH);
            fromDay = fromCalendar.get(Calendar.DAY_OF_MONTH);
        }
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(to);
        Integer toYear = toCalendar.get(Calendar.YEAR);
        Integer toMonth = toCalendar.get(Calendar.MONTH);
        Integer toDay = toCalendar.get(Calendar.DAY_OF_MONTH);

        Calendar fromDiffCalendar = Calendar.getInstance();
        Calendar toDiffCalendar = Calendar.getInstance();

        // clear() resets every field, including the time, so both calendars hold midnight of their
        // day and differ by whole days.
        fromDiffCalendar.clear();
        toDiffCalendar.clear();

        // call set method to set the values
        fromDiffCalendar.set(fromYear, fromMonth, fromDay);
        toDiffCalendar.set(toYear, toMonth, toDay);

        // get the represented date in milliseconds
        long milis1 = fromDiffCalendar.getTimeInMillis();
        long milis2 = toDiffCalendar.getTimeInMillis();

        // calculate difference in milliseconds
        long daysDiff = milis2 - milis1;

        // Divides by 86,400,000 ms per day. Two dates ten days apart give 864,000,000 / 86,400,000
        // = 10.0, returned as "10". Fractions are truncated by intValue.
        Float daysFloat = daysDiff / (1000 * 60 * 60 * 24f);
        // A dateTo earlier than the start gives a negative span, which returns "0".
        if (daysFloat < 0) {
            return "0";
        }

        int days = daysFloat.intValue();
        diffInDays = new StringBuilder("").append(days).toString();
        return diffInDays;

    }

    /**
     * Records the action in the actionType and actionName fields, then shows the payment dialog
     * with the list for that action. "addpause", "addcredits" and "refill" are matched ignoring
     * case; any other name, such as "renew", uses renewPaymentMethods.
     */
    public void showPaymentMethods(Integer actionTypeValue, String actionNameValue)
    {
        PaymentMethodsDialog payMethodsDialog = new PaymentMethodsDialog();
        actionType = actionTypeValue;
        actionName = actionNameValue;
        List<PayMethod> paymentMethods;
        if(actionName.equalsIgnoreCase("addpause")){
            paymentMethods = addPausePaymentMethods;
        }else if(actionName.equalsIgnoreCase("addcredits")){
            paymentMethods = addCreditsPaymentMethods;
        }else if(actionName.equalsIgnoreCase("refill")){
            paymentMethods = refillPaymentMethods;
        }else {
            paymentMethods = renewPaymentMethods;
        }
        // Also passes accountId, the current billingId and the normalised account label.
        payMethodsDialog.setData(paymentMethods,accountId,billingId,actionType,actionName, accountTypeName);
        payMethodsDialog.show(getSupportFragmentManager(), "Payment Methods Dialog");
    }

    /**
     * Opens the economy mode dialog with its fields set directly before show(), and attaches an
     * EconomyModeCallback as its listener. A null family name is sent as an empty string.
     */
    public void showEconomyMode(Integer numericAccountIdValue, String familyNameValue, String idAccountValue)
    {
        if(familyNameValue == null) {
            familyNameValue = "";
        }
        EconomyModeDialog economyModeDialog = new EconomyModeDialog();
        numericAccountId=numericAccountIdValue;
        economyModeDialog.familyName = familyNameValue;
        economyModeDialog.numericAccountId = numericAccountIdValue;
        economyModeDialog.accountId = idAccountValue;
        economyModeDialog.show(getSupportFragmentManager(), "Economy Mode Dialog");

        economyModeDialog.listener = new EconomyModeCallback(this);
    }

}
