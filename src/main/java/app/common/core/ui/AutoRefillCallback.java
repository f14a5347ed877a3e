package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.AccountDetailsActivity;

/**
 * The answer to a change of an account's auto-refill: the server's message.
 */
public class AutoRefillCallback extends ResponseCallback {

    /**
     * This does not touch the switch itself; GetAccountCallback sets it from "AutoRefill".
     */
    public AutoRefillCallback(AccountDetailsActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
