/*
 * Screen that lists an account's consumption day by day. onCreate sets up a vertical RecyclerView
 * with gray dividers and an empty DayAdapter. It then sends a consumption details request for the
 * intent's account id through ConsumptionDetailsCallback. The adapter reads the consumptions
 * field, which this class never fills, so rows appear only after that list is populated and the
 * adapter is notified. Each row shows a day and month name, followed by one cell per visible
 * detail.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.AccountViewConsumptionDetailsData;
import com.selnenia.idm.entities.Details;
import com.selnenia.idm.entities.ListViewConsumption;

import app.common.core.network.RequestHelper;
import app.common.core.session.UserSession;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.ConsumptionDetailsCallback;
import app.common.core.views.ConsumptionCellView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public class ConsumptionDetailsActivity extends BaseActivity {

    public DayAdapter adapter;
    /**
     * DayAdapter reads this field directly in getItemCount and onBindViewHolder, so changes show
     * only after the adapter is notified.
     */
    public List<ListViewConsumption> consumptions=new ArrayList<>();
    public String accountId="";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_consumption_details);

        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Consumption Details");

        RecyclerView recyclerView = findViewById(R.id.ListViewConsumptionList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(context,layoutManager.getOrientation());

        mDividerItemDecoration.setDrawable(this.getResources().getDrawable(R.drawable.divider_gray));

        recyclerView.addItemDecoration(mDividerItemDecoration);
        adapter=new ConsumptionDetailsActivity.DayAdapter();
        // The adapter is attached before any data arrives, so the list starts out empty.
        recyclerView.setAdapter(adapter);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            accountId=extras.getString("AccountId");
        }

        final ProgressDialog progressDialog = ProgressDialog.show(this, "", getString(R.string.loading_));

        String quotaId=accountId;
        // The profile id is sent as the family id and the account id as the quota id, so both must
        // parse as integers.
        Integer familyId = Integer.parseInt(UserSession.getInstance(context).getProfileId());
        String methodName=String.format("%s%s", UserSession.getInstance(context).getToken(), UserSession.getInstance(context).getProfileId());
        String requestId= String.valueOf(100000010);
        new RequestHelper();
        AccountViewConsumptionDetailsData consumptionDetailsData = new AccountViewConsumptionDetailsData(Integer.parseInt(quotaId),familyId,AppUtils.getDeviceInfo(),AppUtils.signHash(methodName),requestId);

        ConsumptionDetailsCallback accountDetailsResp =
                new ConsumptionDetailsCallback(this,progressDialog );

        AppUtils.sendRequest(this, RequestHelper.ServiceRequests.accountViewConsumptionDetails("", consumptionDetailsData), accountDetailsResp);
    }




    /**
     * Each adapter position is one ListViewConsumption, which is one day with its list of details.
     */
    public class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_consumption_details_day, parent, false);
            return new DayViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            DayViewHolder dayHolder = (DayViewHolder) holder;
            ListViewConsumption consumption = consumptions.get(position);

            // Display Day
            List<Details> dayDetails = consumption.getListDetails();
            // getListDetails must not return null, because its size is taken straight away.
            int size = dayDetails.size();

            // The month is 1-based: e.g. day 5 with month 3 reads index 2 of the month names and
            // shows "5 March" in an English locale; a month of 0 throws
            // ArrayIndexOutOfBoundsException.
            dayHolder.dayMonthView.setText(consumption.getDays()+" "+new DateFormatSymbols().getMonths()[consumption.getMonth()-1]);

            // Clear the detailsLayout and display the (new) details for this day
            dayHolder.detailsContainer.removeAllViews();
            for (int i=0;i<size;i++) {
                Details consumptionDetails = dayDetails.get(i);
                // Hidden details are skipped, so a day whose details are all hidden shows only its
                // date.
                if (consumptionDetails.isVisible()) {
                    ConsumptionCellView consumptionCell = new ConsumptionCellView(context);
                    // Value and unit are joined with one space, e.g. 250 and MB give "250 MB".
                    consumptionCell.setdetailsValue(String.format("%s %s",consumptionDetails.getValue(),consumptionDetails.getUnit()));
                    consumptionCell.setlabelValue(consumptionDetails.getLabel());
                    dayHolder.detailsContainer.addView(consumptionCell);
                }
            }
        }

        @Override
        public int getItemCount() {
            return consumptions.size();
        }

        /**
         * Registers itself as the row's click listener, but onClick is empty, so tapping a row has
         * no effect.
         */
        public class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView dayMonthView;
            public LinearLayout detailsContainer;

            public DayViewHolder(View itemView) {
                super(itemView);
                dayMonthView = (TextView) itemView.findViewById(R.id.dayMonth);
                detailsContainer = (LinearLayout) itemView.findViewById(R.id.consumptionDetailsContainerLinearLayout);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
            }
        }
    }
}
