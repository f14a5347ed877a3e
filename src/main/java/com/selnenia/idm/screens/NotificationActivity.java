/*
 * Shows the inbox messages for one account. onCreate sets up a vertical RecyclerView and sends a
 * get-messages request. The request is built from the "AccountId" extra, a fixed -1 argument, the
 * session profile id and a signed checksum, and MessagesCallback receives this activity and a
 * progress dialog. MessagesAdapter reads the messages field on each bind and count. Unlike the
 * other list screens, this list is an instance field, so it belongs to one activity. Each row
 * shows the message text and its date passed through the dd/MM/yyyy pattern.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountGETMessagesData;
import com.selnenia.idm.entities.Messages;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.BaseActivity;
import common.util.AppUtils;
import app.common.core.ui.MessagesCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificationActivity extends BaseActivity {

    /**
     * An instance field read by position on every bind; rows appear only after it is filled and
     * the adapter is notified.
     */
    public List<Messages> messages = new ArrayList<>();
    public MessagesAdapter adapter;
    public String accountId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notification);
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Inbox");

        RecyclerView rvMessages = findViewById(R.id.MessagesList);
        rvMessages.setLayoutManager(new LinearLayoutManager(this, 1, false));
        adapter = new MessagesAdapter();
        rvMessages.setAdapter(adapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // null when the key is absent; Integer.parseInt below then throws
            // NumberFormatException, as it does for empty or non-numeric text.
            accountId = bundle.getString("AccountId");
        }

        final String finalAccountId = accountId;
        final ProgressDialog progress = ProgressDialog.show(NotificationActivity.this, "",
                getString(R.string.loading_));
        // Throws NumberFormatException if the session profile id is not numeric.
        Integer customerId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
        // The checksum input is the token followed directly by the profile id.
        String requestName = String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId());
        String SourceId = String.valueOf(100000010);
        String CheckSum = AppUtils.signHash(requestName);

        RequestHelper requestHelper = new RequestHelper();

        // Argument order: account id, the fixed -1, customer id, device info, checksum, source id.
        AccountGETMessagesData body = new AccountGETMessagesData(Integer.parseInt(finalAccountId),
                -1, customerId, AppUtils.getDeviceInfo(), CheckSum, SourceId);

        MessagesCallback CC = new MessagesCallback(NotificationActivity.this, progress);
        AppUtils.sendRequest(this, RequestHelper.api.accountGETMessages("", body), CC);
    }

    public class MessagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message,
                    parent, false);

            return new MessageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
            MessageViewHolder holder = (MessageViewHolder) h;

            Messages messageData = messages.get(position);

            // Starts as the current time, and that is what the row shows if parsing fails.
            Date date = new Date();
            // The same pattern parses and formats, so a valid date comes back with a two-digit day
            // and month. SimpleDateFormat is lenient by default, so an out-of-range day rolls into
            // the next month instead of failing.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String MessageDate = messageData.getMsgDate();
            // A ParseException is only logged and leaves date at the current time.
            try {
                date = simpleDateFormat.parse(MessageDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder.messageDateView.setText(simpleDateFormat.format(date));
            holder.messageTextView.setText(messageData.getMsgText());

        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        /**
         * Each row view uses its holder as its click listener.
         */
        public class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView messageDateView;
            public TextView messageTextView;

            public MessageViewHolder(View itemView) {
                super(itemView);

                this.messageDateView = itemView.findViewById(R.id.messageDate);
                this.messageTextView = itemView.findViewById(R.id.messageText);

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {


            }
        }
    }
}
