/*
 * Shows the text of the answer's "Message" field when the account password-reset request answers.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.AccountForgotPasswordActivity;

public class AccountForgotPasswordCallback extends ResponseCallback {

    public AccountForgotPasswordCallback(AccountForgotPasswordActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }

    @Override
    protected void onResponse(String json) {
        // Does not call super, so this line is the only handling of the answer.
        showMessage(parse(json, "Message", String.class));
    }
}
