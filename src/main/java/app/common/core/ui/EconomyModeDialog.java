/*
 * Shows an Economy Mode dialog for one account: ON sends mode 1, OFF sends mode 0, and CANCEL has
 * no listener. The caller fills the public fields before showing it. onSaveInstanceState writes
 * the three account fields to the bundle so onCreateDialog can read them back when the system
 * recreates the fragment. setMode builds the request body from the session's profile id and a
 * signed hash of token plus profile id, then sends it with listener receiving the reply.
 */
package app.common.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.selnenia.idm.ServiceData.AccountSETEconomyModeData;
import com.selnenia.idm.screens.AccountDetailsActivity;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.ui.dialog.AlertDialogBuilder;
import common.util.AppUtils;

/**
 * Turns the account's economy mode on (1) or off (0), signed like the other account requests; [listener] shows
 * the answer.
 */
public class EconomyModeDialog extends DialogFragment {

    public String familyName;
    public Integer numericAccountId;
    public String accountId;
    public EconomyModeCallback listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = requireContext();
        if (savedInstanceState != null) {
            // Made again by the system (after a rotation): the account comes back from the saved state, and the
            // answer goes to the screen that is there now.
            familyName = savedInstanceState.getString("familyName");
            // getSerializable keeps the boxed Integer, so a null id saved by onSaveInstanceState
            // comes back as null rather than as zero.
            numericAccountId = (Integer) savedInstanceState.getSerializable("numericAccountId");
            accountId = savedInstanceState.getString("accountId");
            listener = new EconomyModeCallback((AccountDetailsActivity) requireActivity());
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(context, 0).setTitle("Economy Mode")
                .setMessage("Economy mode of your " + familyName + " account")
                .setPositiveButton("ON", (dialog, which) -> setMode(context, 1))
                .setNegativeButton("CANCEL", null);
        builder.setSecondPositiveButton("OFF", (dialog, which) -> setMode(context, 0));
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("familyName", familyName);
        outState.putSerializable("numericAccountId", numericAccountId);
        outState.putString("accountId", accountId);
    }

    private void setMode(Context context, Integer mode) {
        UserSession session = UserSession.getInstance(context);
        new RequestHelper();
        // Integer.parseInt throws NumberFormatException when the session's profile id is null or
        // not a decimal number, and then nothing is sent. The hash input is token followed by
        // profile id; token abc and profile 42 give abc42.
        AccountSETEconomyModeData data = new AccountSETEconomyModeData(Integer.parseInt(session.getProfileId()),
                numericAccountId, mode, AppUtils.getDeviceInfo(),
                AppUtils.signHash(String.format("%s%s", session.getToken(), session.getProfileId())),
                String.valueOf(100000010), "1");
        AppUtils.sendRequest(context, RequestHelper.service.setEconomyMode("", data), listener);
    }
}
