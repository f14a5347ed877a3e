/*
 * Turns an account answer into the dashboard, then chains the next load. The "Display" rows become
 * ConsumptionCellViews. Single values and four payment-method lists are stored on the screen for
 * later actions. Last, loadAccountConsumption is called with the same account and customer ids and
 * the answer's "DateEnd".
 */
package app.common.core.ui;

import android.app.ProgressDialog;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.selnenia.idm.entities.Display;
import com.selnenia.idm.entities.PayMethod;
import com.selnenia.idm.screens.AccountDetailsActivity;

import java.lang.reflect.Type;
import java.util.List;

import app.common.core.views.ConsumptionCellView;

/**
 * Shows the account on its dashboard: its details (the answer's "Display"), its auto-refill, its message if any,
 * and the ways to pay for each action; then loads its consumption until its cycle ends ("DateEnd").
 */
public class GetAccountCallback extends ResponseCallback {

    private final AccountDetailsActivity screen;
    private final Integer accountId;
    private final Integer customerId;

    /** [token] is what the account was fetched with; the consumption request signs its own. */
    public GetAccountCallback(AccountDetailsActivity activity, Integer accountId, Integer customerId, String token,
                              ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
        this.accountId = accountId;
        this.customerId = customerId;
    }

    @Override
    protected void onResponse(String json) {
        // Kept in a static field of AccountDetailsActivity, so it outlives this screen instance
        // and is overwritten by the next answer.
        AccountDetailsActivity.displayList = parse(json, "Display", new TypeToken<List<Display>>() { }.getType());
        // Clears earlier cells so that a reload does not duplicate rows.
        screen.linearLayout.removeAllViews();
        for (Display display : AccountDetailsActivity.displayList) {
            ConsumptionCellView cell = new ConsumptionCellView(screen);
            cell.setlabelValue(display.getLabel());
            cell.setdetailsValue(display.getValue());
            screen.linearLayout.addView(cell);
        }
        screen.billingId = parse(json, "BillingId", Integer.class);
        screen.numericAccountId = parse(json, "NumericAccountId", Integer.class);
        // Compares from the constant's side, so a missing AutoRefill (null) leaves the switch off;
        // only 1 turns it on, while 0 or 2 do not.
        screen.autoRefillSwitch.setChecked(Integer.valueOf(1).equals(parse(json, "AutoRefill", Integer.class)));
        // One Type serves all four lists, which share the PayMethod shape.
        Type methods = new TypeToken<List<PayMethod>>() { }.getType();
        screen.renewPaymentMethods = parse(json, "RenewPaymentMethods", methods);
        screen.addPausePaymentMethods = parse(json, "AddPausePaymentMethods", methods);
        screen.addCreditsPaymentMethods = parse(json, "AddCreditsPaymentMethods", methods);
        screen.refillPaymentMethods = parse(json, "RefillPaymentMethods", methods);
        String message = parse(json, "MessageInfo", String.class);
        // Without a MessageInfo the container keeps its current visibility, since nothing here
        // hides it.
        if (message != null) {
            screen.messageInfoText.setText(message);
            screen.messageInfoContainer.setVisibility(View.VISIBLE);
        }
        // Runs last, after every screen field above has been set.
        screen.loadAccountConsumption(accountId, customerId, parse(json, "DateEnd", String.class));
    }
}
