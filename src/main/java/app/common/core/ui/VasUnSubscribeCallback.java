package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.MyServiceDetailsActivity;

/**
 * The answer to an end of a value-added service: the server's message.
 */
public class VasUnSubscribeCallback extends ResponseCallback {

    /**
     * No onResponse override: the default shows the answer's "Message" member.
     */
    public VasUnSubscribeCallback(MyServiceDetailsActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
