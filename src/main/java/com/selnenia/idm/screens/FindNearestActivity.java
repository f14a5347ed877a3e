/*
 * Shows the resellers nearest the device in a list. onStart checks the fine-location permission
 * and either loads at once or asks for it; onRequestPermissionsResult then loads once it is
 * granted. Loading reads the fused provider's last known location, stores it as strings and sends
 * a signed nearest-resellers request with a progress dialog handed to the callback. The adapter
 * reads the static resellers list on every bind and count. Tapping a row opens a dialog whose
 * second action starts a maps intent for that reseller's coordinates.
 */
package com.selnenia.idm.screens;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.MyLocationData;
import com.selnenia.idm.entities.Reseller;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import common.util.AppUtils;

import app.common.core.network.RequestHelper;
import app.common.core.network.RequestHelper.ServiceRequests;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.NearestResellersCallback;

import java.util.ArrayList;
import java.util.List;

public class FindNearestActivity extends BaseActivity {

    public ResellerAdapter resellerAdapter;
    /**
     * Coordinates start as "0.0" and change only when a non-null last location arrives; they are
     * sent as decimal strings.
     */
    public String latitude = "0.0";
    public String longitude = "0.0";
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Links the permission prompt to its result; any other request code is ignored in
     * onRequestPermissionsResult.
     */
    public Integer locationPermissionRequestCode = 10001;


    /**
     * Static, so every instance shares it and it outlives this activity; the adapter keeps no
     * copy, so after any change the adapter must be notified before the rows update.
     */
    public static List<Reseller> resellers = new ArrayList<Reseller>();

    /**
     * The lint check is suppressed because both callers in this class call this only after they
     * see the permission as granted.
     */
    @SuppressLint("MissingPermission")
    public final void loadNearestResellers() {
        // getLastLocation returns a cached fix without asking for a new one, so with no recent fix
        // the listener gets null and no request is sent.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            // Logic to handle location object
                            String.format("Location : " + location.toString());
                            String.format("Location Latitude : " + String.valueOf(location.getLatitude()));
                            String.format("Location Longitude: " + String.valueOf(location.getLongitude()));


                            // The device position overwrites the defaults, e.g. latitude 33.8938
                            // becomes "33.8938".
                            latitude = Double.toString(location.getLatitude());
                            longitude = Double.toString(location.getLongitude());

                            // The dialog is handed to the callback; nothing in this class
                            // dismisses it.
                            final ProgressDialog dialog = ProgressDialog.show(FindNearestActivity.this, "", getString(R.string.loading_));
                            String app = String.valueOf(100000010);
                            // The signed string is the operation name alone, with no session data,
                            // so no login is needed to build it.
                            String dataToSign = String.format("%s", "LocationGETResellersByNearest");

                            RequestHelper signRequest = new RequestHelper();
                            MyLocationData referralsData = new MyLocationData(latitude, longitude, AppUtils.getDeviceInfo(), AppUtils.signHash(dataToSign), app, "1");
                            NearestResellersCallback nearestResellersCallbackfoCallback = new NearestResellersCallback(FindNearestActivity.this, dialog);
                            AppUtils.sendRequest(FindNearestActivity.this, ServiceRequests.createNearestResellersRequest("", referralsData), nearestResellersCallbackfoCallback);

                        }else{
                            String.format("Location was null");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        String.format("Failure");
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_find_nearest);
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("Locate Us");

        RecyclerView resellerList = (RecyclerView) findViewById(R.id.NearestResellerList);

        //Init RecyclerView
        LinearLayoutManager lmgr = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        resellerList.setLayoutManager(lmgr);

        // The divider follows the list's vertical orientation and uses the gray divider drawable
        // instead of the default.
        DividerItemDecoration divider = new DividerItemDecoration(context,
                lmgr.getOrientation());
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_gray));
        resellerList.addItemDecoration(divider);

        resellerAdapter = new ResellerAdapter();
        resellerList.setAdapter(resellerAdapter);

        // Created here so that it exists before onStart can call loadNearestResellers, which uses
        // it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    public void onStart() {
        // Runs on every start, so returning to this screen reads the location and requests the
        // list again.
        super.onStart();

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            loadNearestResellers();
        } else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            // The user's answer arrives in onRequestPermissionsResult with this request code.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    locationPermissionRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only a grant of the first, and only, requested permission triggers a load; a denial or a
        // cancelled prompt with empty results leaves the list as it is.
        if (requestCode == locationPermissionRequestCode.intValue()) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted, look up the nearest resellers.
                loadNearestResellers();

            }
        }
    }

    /**
     * One row per entry of the shared static list, read live on every call.
     */
    public class ResellerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_reseller, parent, false);
            return new ResellerViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ResellerViewHolder myResellerViewHolder = (ResellerViewHolder) holder;

            Reseller reseller = resellers.get(position);

            myResellerViewHolder.setResellerDetails(reseller);
        }

        @Override
        public int getItemCount() {
            return resellers.size();
        }

        /**
         * Each row stores the bound reseller's details, so a tap can show them without going back
         * to the list.
         */
        public class ResellerViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

            public TextView titleView;
            /**
             * These latitude and longitude fields hide the activity's fields of the same name, so
             * directions use the reseller's position, not the device's.
             */
            public String name, address, phone, latitude, longitude;

            public ResellerViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.title);
                itemView.setOnClickListener(this);
            }


            @Override
            public void onClick(View v) {
                // The first callback returns false without acting; the second opens the map.
                AppUtils.showDirectionsDialog(FindNearestActivity.this.context, name, address, phone, "Done", "GET DIRECTIONS", new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        return false;
                    }
                }, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        // Builds a location query with a label in parentheses, e.g. coordinates
                        // 33.9 and 35.5 give "loc:33.9,35.5 (MyLocation)".
                        String uri = "https://maps.google.com/maps?q=loc:"+latitude+","+longitude+" (MyLocation)";
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        // Targets one maps app component by name, so startActivity throws
                        // ActivityNotFoundException when that app isn't installed.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                        return false;
                    }

                }).show();
            }

            /**
             * Called on every bind and overwrites all fields, since a recycled holder can be
             * reused for another row.
             */
            public void setResellerDetails(Reseller reseller){
                titleView.setText(reseller.getDealerName());
                name = reseller.getDealerName();
                address = reseller.getDealerAddress();
                phone = reseller.getDealerPhone();
                latitude = reseller.getDealerLatitude();
                longitude = reseller.getDealerLongitude();
            }

        }
    }
}
