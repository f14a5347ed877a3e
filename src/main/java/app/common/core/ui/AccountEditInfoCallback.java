package app.common.core.ui;

import android.app.ProgressDialog;
import android.content.Intent;

import com.selnenia.idm.screens.AccountEditInfoActivity;

/**
 * The answer to a new name for an account: the server's message, then, once saved, the account's details.
 */
public class AccountEditInfoCallback extends ResponseCallback {

    /** The details screen to open when the server has saved the name. */
    public Intent details;

    public AccountEditInfoCallback(AccountEditInfoActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }

    @Override
    protected void onResponse(String json) {
        super.onResponse(json);
        activity.startActivity(details);
    }
}
