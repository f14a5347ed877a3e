package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.ServiceRenewalActivity;

/**
 * The answer to credits added by prepaid card PIN: the server's message.
 */
public class AddCreditsHandler extends ResponseCallback {

    /**
     * Accepts ServiceRenewalActivity only and adds nothing to ResponseCallback's handling.
     */
    public AddCreditsHandler(ServiceRenewalActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
