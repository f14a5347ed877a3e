/*
 * Reads the answer's "ListViewConsumption" array into the screen's consumptions field, then tells
 * the screen's adapter to redraw.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.selnenia.idm.entities.ListViewConsumption;
import com.selnenia.idm.screens.ConsumptionDetailsActivity;

import java.util.List;

/**
 * Shows the account's consumption of each day (the answer's "ListViewConsumption").
 */
public class ConsumptionDetailsCallback extends ResponseCallback {

    private final ConsumptionDetailsActivity screen;

    public ConsumptionDetailsCallback(ConsumptionDetailsActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        // Assigns a new list rather than filling the old one, so the adapter must read
        // screen.consumptions afresh each time instead of keeping its own reference.
        screen.consumptions = parse(json, "ListViewConsumption", new TypeToken<List<ListViewConsumption>>() { }.getType());
        screen.adapter.notifyDataSetChanged();
    }
}
