package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.AccountDetailsActivity;

/**
 * The answer to removing the account from the profile: the server's message.
 */
public class ProfileRemoveAccountCallback extends ResponseCallback {

    /**
     * No onResponse override, so only the answer's "Message" member is shown.
     */
    public ProfileRemoveAccountCallback(AccountDetailsActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
