package app.common.core.ui;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The answer to a change of an account's next plan: the server's message.
 */
public class ChangeNextPlanCallback extends ResponseCallback {

    /**
     * Accepts any Activity, unlike the sibling callbacks, which are each bound to one screen.
     */
    public ChangeNextPlanCallback(Activity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
    }
}
