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

import com.app.core.network.RequestHelper;
import com.app.core.session.UserSession;
import com.app.core.ui.BaseActivity;
import com.app.core.ui.MessagesCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows the account's inbox messages, newest handling left to the server order.
 */
public class NotificationActivity extends BaseActivity {

    public List<Messages> messages = new ArrayList<>();
    public MessagesAdapter adapter;
    public String accountId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notification);
        super.onCreate(savedInstanceState);

        y().p("Inbox");

        RecyclerView rvMessages = findViewById(R.id.MessagesList);
        rvMessages.setLayoutManager(new LinearLayoutManager(1, false));
        adapter = new MessagesAdapter();
        rvMessages.setAdapter(adapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            accountId = bundle.getString("AccountId");
        }

        final String finalAccountId = accountId;
        final ProgressDialog progress = ProgressDialog.show(NotificationActivity.this, "",
                getString(R.string.loading_));
        Integer customerId = Integer.parseInt(UserSession.getInstance(context).getCustomerId());
        String requestName = String.format("%s%s", UserSession.getInstance(context).getRequestPrefix(), UserSession.getInstance(context).getCustomerId());
        String SourceId = String.valueOf(100000010);
        String CheckSum = c.m.a.g(requestName);

        RequestHelper requestHelper = new RequestHelper();

        AccountGETMessagesData body = new AccountGETMessagesData(Integer.parseInt(finalAccountId),
                -1, customerId, c.m.a.i(), CheckSum, SourceId);

        MessagesCallback CC = new MessagesCallback(NotificationActivity.this, progress);
        c.m.a.w(this, RequestHelper.api.accountGETMessages("", body), CC);
    }

    public class MessagesAdapter extends RecyclerView.d_2<RecyclerView.z> {

        @Override
        public RecyclerView.z e(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message,
                    parent, false);

            return new MessageViewHolder(view);
        }

        @Override
        public void d(RecyclerView.z h, int position) {
            MessageViewHolder holder = (MessageViewHolder) h;

            Messages messageData = messages.get(position);

            // Falls back to the current date when the message date does not parse as dd/MM/yyyy; a
            // null date string also throws in parse.
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String MessageDate = messageData.getMsgDate();
            try {
                date = simpleDateFormat.parse(MessageDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Reformatting normalizes the shown date, e.g. "5/3/2021" parses and displays as
            // "05/03/2021".
            holder.messageDateView.setText(simpleDateFormat.format(date));
            holder.messageTextView.setText(messageData.getMsgText());

        }

        @Override
        public int a() {
            return messages.size();
        }

        public class MessageViewHolder extends RecyclerView.z implements View.OnClickListener {
            public TextView messageDateView;
            public TextView messageTextView;

            public MessageViewHolder(View itemView) {
                super(itemView);

                this.messageDateView = itemView.findViewById(R.id.messageDate);
                this.messageTextView = itemView.findViewById(R.id.messageText);

                itemView.setOnClickListener(this);
            }

            /**
             * Rows react to taps but do nothing.
             */
            @Override
            public void onClick(View v) {


            }
        }
    }
}
