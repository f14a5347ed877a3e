package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.AccountEditInfoActivity;

/**
 * The answer to a new name for an account: the server's message.
 */
public class AccountEditInfoCallback extends ResponseCallback {

    /**
     * Accepts AccountEditInfoActivity only; all the handling is ResponseCallback's.
     */
    public AccountEditInfoCallback(AccountEditInfoActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
