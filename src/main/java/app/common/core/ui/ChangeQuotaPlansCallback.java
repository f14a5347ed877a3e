package app.common.core.ui;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.selnenia.idm.entities.Plans;
import com.selnenia.idm.screens.ChangePlanActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the plans the account can change to (the answer's "Plans"), a radio button each, with ids 1..n in
 * the list's order, as the screen reads them.
 */
public class ChangeQuotaPlansCallback extends ResponseCallback {

    private final ChangePlanActivity screen;

    public ChangeQuotaPlansCallback(ChangePlanActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        // This is static, so it outlives the screen and each answer replaces it. The radio id n
        // chosen on screen stands for plans.get(n - 1).
        ChangePlanActivity.plans = parse(json, "Plans", new TypeToken<List<Plans>>() { }.getType());
        List<String> labels = new ArrayList<>();
        for (Plans plan : ChangePlanActivity.plans) {
            // Labels are built in the order of the plans, so the ids 1..n line up with the list,
            // for example "Description - PriceLabel".
            labels.add(plan.getPlanDescription() + " - " + plan.getPriceLabel());
        }
        offer(screen.planGroup, labels);
    }
}
