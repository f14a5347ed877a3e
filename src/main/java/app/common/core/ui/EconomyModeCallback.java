package app.common.core.ui;

import com.selnenia.idm.screens.AccountDetailsActivity;

/**
 * The answer to a change of the account's economy mode, chosen in EconomyModeDialog: the server's message.
 */
public class EconomyModeCallback extends ResponseCallback {

    /**
     * There is no progress dialog; the dialog's buttons send the request directly.
     */
    public EconomyModeCallback(AccountDetailsActivity activity) {
        super(activity, null);
    }
}
