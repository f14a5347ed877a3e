/*
 * Replaces the reseller list with the one from the answer and tells the screen's adapter to
 * redraw.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.entities.ResellerResponse;
import com.selnenia.idm.screens.ResellerActivity;

/**
 * Lists the resellers of the city.
 */
public class ResellersHandler extends ResponseCallback {

    private final ResellerActivity screen;

    public ResellersHandler(ResellerActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        // The list is a static field of ResellerActivity, so it outlives this screen instance and
        // is shared by every instance.
        ResellerActivity.resellers = parse(json, ResellerResponse.class).getListResellers();
        screen.adapter.notifyDataSetChanged();
    }
}
