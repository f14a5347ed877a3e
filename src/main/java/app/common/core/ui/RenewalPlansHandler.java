/*
 * Reads the renewal plans from the answer's "RenewalPlans" member, keeps them in the screen's
 * renewalPlans field and offers each in planRadioGroup.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.selnenia.idm.entities.RenewalPlans;
import com.selnenia.idm.screens.RenewPlanActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the plans the account can renew with (the answer's "RenewalPlans"), a radio button each.
 */
public class RenewalPlansHandler extends ResponseCallback {

    private final RenewPlanActivity screen;

    public RenewalPlansHandler(RenewPlanActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        // Offered in list order, so radio button id 1 is renewalPlans index 0, and the screen
        // turns a checked id back into an index by subtracting one.
        screen.renewalPlans = parse(json, "RenewalPlans", new TypeToken<List<RenewalPlans>>() { }.getType());
        List<String> labels = new ArrayList<>();
        for (RenewalPlans plan : screen.renewalPlans) {
            labels.add(plan.getDescription() + " - " + plan.getPriceLabel());
        }
        offer(screen.planRadioGroup, labels);
    }
}
