/*
 * Shows the resellers of one city in a list and lets the user open a reseller's details and map
 * directions. onCreate takes the city name and id from the intent, sets up the RecyclerView with
 * an empty adapter, then sends a resellers-by-city request handled by ResellersHandler. The
 * adapter reads the static resellers list for both its count and its rows. Each view holder keeps
 * the fields of the reseller it last bound, so that its click can show them.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.CityData;
import com.selnenia.idm.entities.Reseller;

import app.common.core.network.RequestHelper;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.ResellersHandler;
import common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ResellerActivity extends BaseActivity {
    public ResellerListAdapter adapter;


    // resellers of the selected city
    public static List<Reseller> resellers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_reseller);
        super.onCreate(savedInstanceState);

        // The "title" extra becomes the action bar title, and "cityId" is sent as the city
        // identifier in the request.
        String cityName = getIntent().getStringExtra("title");
        String identifier = getIntent().getStringExtra("cityId");

        getSupportActionBar().setTitle(cityName);

        // set up the recycler view
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.ResellerList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);


        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(getResources().getDrawable(
                R.drawable.divider_gray));
        recyclerView.addItemDecoration(dividerItemDecoration);

        // create an empty adapter and add it to the recycler view
        adapter = new ResellerListAdapter();
        recyclerView.setAdapter(adapter);



        ProgressDialog progress = ProgressDialog.show(this, "",
                getString(R.string.loading_));
        // initialises the request service
        new RequestHelper();
        // String.format("%s", ...) returns its argument unchanged, so the signed value here is the
        // fixed text "LocationGETResellersByCityId" rather than anything from the session.
        CityData cityData = new CityData(AppUtils.getDeviceInfo(),AppUtils.signHash(String.format("%s", "LocationGETResellersByCityId")),identifier);
        ResellersHandler smartHttpsResponseHandler = new ResellersHandler(this, progress);
        AppUtils.sendRequest(this, RequestHelper.service.getResellersByCityId("", cityData), smartHttpsResponseHandler);


    }
    /**
     * Our list adapter that will populate our recycler view
     */
    public class ResellerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // get an Android layout view item and inflate it as a viewholder
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_reseller, viewGroup, false);

            return new ResellerViewHolder(view);
        }

        /**
         * position indexes resellers directly, so the list must not shrink below the count the
         * RecyclerView last read from getItemCount.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ResellerViewHolder holder = (ResellerViewHolder) viewHolder;

            // the reseller at this position in the list
            Reseller reseller = resellers.get(position);
            holder.bind(reseller);

        }

        // basic count method
        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
            return resellers== null? 0 : resellers.size();
        }

        /**
         * The whole row is clickable, because the holder registers itself as the item view's click
         * listener.
         */
        public class ResellerViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {

            // a data element to easily pass around the data for the view holder
            public String name,address,phone,latitude,longitude;

            // the view where the reseller name is shown
            public TextView titleView;



            public ResellerViewHolder(View itemView) {

                super(itemView);
                titleView = itemView.findViewById(R.id.title);
                itemView.setOnClickListener(this);

            }

            public void bind(Reseller resellerData) {
                titleView.setText(resellerData.getDealerName());
                name = resellerData.getDealerName();
                address = resellerData.getDealerAddress();
                phone = resellerData.getDealerPhone();
                latitude = resellerData.getDealerLatitude();
                longitude = resellerData.getDealerLongitude();

            }

            /**
             * Shows the reseller's details in a dialog that can also open
             * directions to the reseller in Google Maps.
             *
             * @param v the view that was clicked
             */
            @Override
            public void onClick(View v) {

                // The first callback, labelled Done, does nothing; the second builds a map query
                // from the stored coordinates.
                AppUtils.showDirectionsDialog(context, name, address, phone,"Done","GET DIRECTIONS" ,new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        return false;
                    }


                }, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {

                        // For example, latitude "1.5" and longitude "2.5" give q=loc:1.5,2.5
                        // (MyLocation). The strings are inserted exactly as they are, without
                        // parsing or validation.
                        String uriString = "https://maps.google.com/maps?q=loc:" + latitude + "," + longitude + " (MyLocation)";
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uriString));
                        // setClassName pins the intent to that one maps activity. If that app is
                        // not installed, startActivity throws ActivityNotFoundException instead of
                        // offering another app.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                        return false;
                    }

                }).show();
            }


        }
    }

}
