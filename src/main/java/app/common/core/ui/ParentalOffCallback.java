package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.MyServiceDetailsActivity;

/**
 * The answer to parental control turned off: the server's message.
 */
public class ParentalOffCallback extends ResponseCallback {

    /**
     * No onResponse override: the default shows the answer's "Message" member.
     */
    public ParentalOffCallback(MyServiceDetailsActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
