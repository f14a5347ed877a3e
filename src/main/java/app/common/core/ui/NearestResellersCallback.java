/*
 * Puts the answer's reseller list into FindNearestActivity's static resellers field and refreshes
 * the screen's adapter.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.entities.ResellerResponse;
import com.selnenia.idm.screens.FindNearestActivity;

/**
 * Lists the resellers nearest to the device, nearest first.
 */
public class NearestResellersCallback extends ResponseCallback {

    private final FindNearestActivity screen;

    public NearestResellersCallback(FindNearestActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        // Keeps the order in which the server sends the list; nothing here sorts it.
        FindNearestActivity.resellers = parse(json, ResellerResponse.class).getListResellers();
        screen.resellerAdapter.notifyDataSetChanged();
    }
}
