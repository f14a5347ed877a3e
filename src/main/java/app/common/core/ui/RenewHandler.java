package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.ServiceRenewalActivity;

/**
 * The answer to a renewal by prepaid card PIN: the server's message.
 */
public class RenewHandler extends ResponseCallback {

    /**
     * No onResponse override: the default shows the answer's "Message" member.
     */
    public RenewHandler(ServiceRenewalActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
