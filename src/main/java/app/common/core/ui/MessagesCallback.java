/*
 * Replaces the notification screen's messages with the answer's "Messages" array and asks the
 * screen's adapter to redraw.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.google.gson.reflect.TypeToken;
import com.selnenia.idm.entities.Messages;
import com.selnenia.idm.screens.NotificationActivity;

import java.util.List;

/**
 * Lists the inbox messages (the answer's "Messages").
 */
public class MessagesCallback extends ResponseCallback {

    private final NotificationActivity screen;

    public MessagesCallback(NotificationActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        // Assigns a new list object on each answer, so the adapter must read screen.messages
        // afresh rather than hold the previous list.
        screen.messages = parse(json, "Messages", new TypeToken<List<Messages>>() { }.getType());
        screen.adapter.notifyDataSetChanged();
    }
}
