package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.RenewPlanActivity;

/**
 * The answer to a renewal paid from the account's credits: the server's message.
 */
public class RenewFromCreditsHandler extends ResponseCallback {

    /**
     * No onResponse override: the default shows the answer's "Message" member.
     */
    public RenewFromCreditsHandler(RenewPlanActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
