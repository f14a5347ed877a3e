/*
 * Locate-us screen that requests the list of mouhafazas as soon as it is created, with a progress
 * dialog handed to the callback. A button opens the nearest-reseller screen. The static mouhafazas
 * list is shared across instances and outlives this activity.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.MouhafazatData;
import com.selnenia.idm.entities.Caza;
import com.selnenia.idm.entities.Mouhafaza;

import common.util.AppUtils;

import app.common.core.network.RequestHelper;
import app.common.core.network.RequestHelper.ServiceRequests;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.MouhafazaCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocateUsActivity extends BaseActivity {

    public ExpandableListAdapter expandableListAdapter;
    public HashMap<String, List<Caza>> citiesByGroup;
    public ExpandableListView expandableListView;
    public List<String> groupTitles;
    public Button findNearestButton;


    public static List<Mouhafaza> mouhafazas = new ArrayList<Mouhafaza>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_locate_us);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("LOCATE US");

        expandableListView = (ExpandableListView) findViewById(R.id.mouhafazaExpandableList);
        findNearestButton = (Button)findViewById(R.id.findnearest);

        // Opens the nearest-reseller screen, which asks for location permission itself on start.
        findNearestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent findNearestIntent = new Intent(getBaseContext(), FindNearestActivity.class);
                startActivity(findNearestIntent);
            }
        });

        final ProgressDialog dialog = ProgressDialog.show(LocateUsActivity.this, "", getString(R.string.loading_));
        String app = String.valueOf(100000010);
        // The signed string is the operation name alone, with no session data.
        String dataToSign = String.format("%s", "LocationGETMouhafazat");
        RequestHelper signRequest = new RequestHelper();
        // Unlike the other requests, only device info and the signature are sent, with no app
        // value.
        MouhafazatData mouhafazatData = new MouhafazatData(AppUtils.getDeviceInfo(),AppUtils.signHash(dataToSign));
        MouhafazaCallback mouhafazaCallback = new MouhafazaCallback(LocateUsActivity.this, dialog);
        // The request is sent on every creation, so recreating the activity fetches the list
        // again.
        AppUtils.sendRequest(LocateUsActivity.this, ServiceRequests.createMouhafazaRequest("", mouhafazatData), mouhafazaCallback);
    }
}
