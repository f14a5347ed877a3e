/*
 * Reads the refill plans from the answer's "RefillPlans" member, keeps them on the screen and
 * offers each as a radio button labelled with its description and price.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.selnenia.idm.entities.RefillPlans;
import com.selnenia.idm.screens.RefillActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the refills the account can buy (the answer's "RefillPlans"), a radio button each.
 */
public class RefillResponseHandler extends ResponseCallback {

    private final RefillActivity screen;

    public RefillResponseHandler(RefillActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        // The list is stored on the screen and the labels are built in its order, so radio button
        // id n maps to plans index n-1; for example, checked id 2 is the second plan.
        screen.plans = parse(json, "RefillPlans", new TypeToken<List<RefillPlans>>() { }.getType());
        List<String> labels = new ArrayList<>();
        for (RefillPlans plan : screen.plans) {
            labels.add(plan.getDescription() + " - " + plan.getPriceLabel());
        }
        offer(screen.planRadioGroup, labels);
    }
}
