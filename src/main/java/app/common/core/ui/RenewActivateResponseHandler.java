package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.RenewFromBasketActivity;

/**
 * The answer to a renewal with a serial of the basket: the server's message.
 */
public class RenewActivateResponseHandler extends ResponseCallback {

    /**
     * No onResponse override: the default shows the answer's "Message" member.
     */
    public RenewActivateResponseHandler(RenewFromBasketActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
