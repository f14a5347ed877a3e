package app.common.core.ui;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The answer to a subscription to a value-added service: the server's message.
 */
public class VasSubscribeCallback extends ResponseCallback {

    /**
     * No onResponse override: the default shows the answer's "Message" member.
     */
    public VasSubscribeCallback(Activity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
