package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.screens.MyServiceDetailsActivity;

/**
 * The answer to parental control turned on: the server's message.
 */
public class ParentalOnCallback extends ResponseCallback {

    /**
     * No onResponse override: the default shows the answer's "Message" member.
     */
    public ParentalOnCallback(MyServiceDetailsActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
