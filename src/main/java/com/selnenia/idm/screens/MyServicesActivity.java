/*
 * Lists the services of one account and opens MyServiceDetailsActivity for the row tapped.
 * onCreate sets up a vertical RecyclerView with gray dividers. It then sends a services-info
 * request built from the "AccountId" extra, the session profile id and a signed checksum, passing
 * this activity and a progress dialog to ServicesInfoCallback. ServicesAdapter reads the static
 * services list on every bind and count, so rows appear only after that list is filled and the
 * adapter is notified. A tap serializes the chosen AccountServices to JSON for the details screen.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountGETServicesInfoData;
import com.selnenia.idm.entities.AccountServices;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.BaseActivity;
import common.util.AppUtils;
import app.common.core.ui.ServicesInfoCallback;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MyServicesActivity extends BaseActivity {
    /**
     * Static, so every instance shares it and it outlives the activity; this class only reads it,
     * and the adapter indexes into it by position.
     */
    public static List<AccountServices> services = new ArrayList<>();

    public ServicesAdapter adapter;
    /**
     * Replaced by the "AccountId" extra, which is null when the key is absent; Integer.parseInt
     * below then throws NumberFormatException, as it does for empty text.
     */
    public String accountId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_services);
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("My Services");

        RecyclerView rvServicesList = findViewById(R.id.ListAccountServices);
        // 1 is the vertical orientation constant, and false keeps items in normal order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        rvServicesList.setLayoutManager(linearLayoutManager);

        // The divider takes the layout manager's orientation so its lines run between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_gray));
        rvServicesList.addItemDecoration(dividerItemDecoration);

        adapter = new ServicesAdapter();
        rvServicesList.setAdapter(adapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            accountId = bundle.getString("AccountId");
        }

        final String finalAccountId = accountId;
        final ProgressDialog progress = ProgressDialog.show(MyServicesActivity.this, "",
                getString(R.string.loading_));
        // Throws NumberFormatException if the session profile id is not numeric.
        Integer customerId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
        // The checksum input is the token followed directly by the profile id, signed on the next
        // line.
        String RequestName = String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId());
        String SourceId = String.valueOf(100000010);
        String CheckSum = AppUtils.signHash(RequestName);

        RequestHelper requestHelper = new RequestHelper();

        // Argument order: account id, customer id, device info, checksum, source id.
        AccountGETServicesInfoData body = new AccountGETServicesInfoData(Integer.parseInt(finalAccountId), customerId, AppUtils.getDeviceInfo(), CheckSum, SourceId);

        // The callback receives this activity and the progress dialog shown above.
        ServicesInfoCallback CC = new ServicesInfoCallback(MyServicesActivity.this, progress);
        AppUtils.sendRequest(this, RequestHelper.api.accountGETServicesInfo("", body), CC);

    }

    /**
     * Recycler Adapter to display the services
     */
    public class ServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflate the layout according to the view type
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_service, parent, false);
            return new ServiceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {

            ServiceViewHolder viewHolder = (ServiceViewHolder) viewholder;

            // position comes from RecyclerView and stays below getItemCount, which is
            // services.size().
            AccountServices serviceData = services.get(position);

            viewHolder.serviceNameView.setText(serviceData.getServiceName());
            viewHolder.statusDescriptionView.setText(serviceData.getStatusDescription());
            // Left empty if the service has no remaining-cycles value.
            viewHolder.remainingCyclesView.setText(serviceData.getRemainingCycles() != null ? "Remaining Cycles: " + serviceData.getRemainingCycles().toString() : "");

            // Holders are recycled and keep old text, so the else branch clears the expiry date;
            // the remaining-cycles ternary above does the same with an empty string.
            if (serviceData.getExpiryDate() != null && !serviceData.getExpiryDate().equalsIgnoreCase("")) {
                viewHolder.expiryDateView.setText("Expiry Date: " + serviceData.getExpiryDate());
            } else {
                viewHolder.expiryDateView.setText("");
            }


            // The description is not shown in the row; it is kept on the holder only so the click
            // can put it into the intent.
            viewHolder.serviceDescription = serviceData.getServiceDescription();
        }

        @Override
        public int getItemCount() {
            return services.size();
        }

        /**
         * ViewHolder for displaying the account service
         */
        public class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView serviceNameView;
            public TextView statusDescriptionView;
            public TextView remainingCyclesView;
            public TextView expiryDateView;
            public String serviceDescription;

            public ServiceViewHolder(View itemView) {
                super(itemView);

                this.serviceNameView = itemView.findViewById(R.id.serviceName);
                this.statusDescriptionView = itemView.findViewById(R.id.statusDescription);
                this.remainingCyclesView = itemView.findViewById(R.id.remainingCycles);
                this.expiryDateView = itemView.findViewById(R.id.expiryDate);

                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyServicesActivity.this, MyServiceDetailsActivity.class);

                // The bundle copies the row's visible texts plus accountId; the details screen
                // reads only "AccountId" from it and takes everything else from the JSON extra.
                Bundle bundle = new Bundle();
                bundle.putCharSequence("serviceName", this.serviceNameView.getText());
                bundle.putCharSequence("remainingCycles", this.remainingCyclesView.getText());
                bundle.putCharSequence("serviceDescription", this.serviceDescription);
                bundle.putCharSequence("expiryDate", this.expiryDateView.getText());
                bundle.putCharSequence("AccountId", accountId);

                services.toString();

                Gson serializer = new Gson();

                intent.putExtras(bundle);
                // The item is looked up by the holder's current adapter position and turned into a
                // Gson JSON tree string, which the details screen parses back with Gson.fromJson.
                intent.putExtra("AccountServiceInfo", serializer.toJsonTree(services.get(getAdapterPosition())).toString());

                MyServicesActivity.this.startActivity(intent);
            }
        }

    }

}
