package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.ServiceRenewalActivity;

/**
 * The answer to a refill by prepaid card PIN: the server's message.
 */
public class RefillHandler extends ResponseCallback {

    /**
     * No onResponse override: the default shows the answer's "Message" member.
     */
    public RefillHandler(ServiceRenewalActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
