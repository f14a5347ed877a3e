/*
 * Stores the account's services from the answer's "AccountServices" member in MyServicesActivity's
 * list and asks the screen's adapter to redraw.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.selnenia.idm.entities.AccountServices;
import com.selnenia.idm.screens.MyServicesActivity;

import java.util.List;

/**
 * Lists the account's value-added services (the answer's "AccountServices").
 */
public class ServicesInfoCallback extends ResponseCallback {

    private final MyServicesActivity screen;

    public ServicesInfoCallback(MyServicesActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        // The field is static, so every screen instance and its adapter see this list; it is
        // replaced wholesale, not merged.
        MyServicesActivity.services = parse(json, "AccountServices", new TypeToken<List<AccountServices>>() { }.getType());
        screen.adapter.notifyDataSetChanged();
    }
}
