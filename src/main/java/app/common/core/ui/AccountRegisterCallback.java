/*
 * Answers the add-account screen's registration request entirely with ResponseCallback's own
 * handling, since it overrides nothing.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.AddAccountActivity;

public class AccountRegisterCallback extends ResponseCallback {

    public AccountRegisterCallback(AddAccountActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
