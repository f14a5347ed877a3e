/*
 * Builds a two-level list from the governorate answer: each governorate becomes a group row and
 * its districts become child rows, both shown through SimpleExpandableListAdapter under the single
 * key "name". The same names also key citiesByGroup. The child-click handler uses that map to find
 * the tapped district and pass it, serialized by Gson, to LocateUsCitiesActivity.
 */
package app.common.core.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.SimpleExpandableListAdapter;

import com.google.gson.Gson;
import com.selnenia.idm.entities.Caza;
import com.selnenia.idm.entities.Mouhafaza;
import com.selnenia.idm.entities.MouhafazaResponse;
import com.selnenia.idm.screens.LocateUsActivity;
import com.selnenia.idm.screens.LocateUsCitiesActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the governorates, each opening to its districts (cazas); a district opens its cities, handed on as JSON
 * under "CazaInfo".
 */
public class MouhafazaCallback extends ResponseCallback {

    private final LocateUsActivity screen;

    public MouhafazaCallback(LocateUsActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        LocateUsActivity.mouhafazas = parse(json, MouhafazaResponse.class).getListMouhafazat();
        // Fresh collections on each answer, so a second load does not append to the first.
        screen.groupTitles = new ArrayList<>();
        screen.citiesByGroup = new HashMap<>();
        List<Map<String, String>> groups = new ArrayList<>();
        List<List<Map<String, String>>> children = new ArrayList<>();
        for (Mouhafaza mouhafaza : LocateUsActivity.mouhafazas) {
            screen.groupTitles.add(mouhafaza.getMouhafazaName());
            // Keyed by name: if two governorates share a name, the later one's districts replace
            // the earlier one's in this map.
            screen.citiesByGroup.put(mouhafaza.getMouhafazaName(), mouhafaza.getListCazas());
            groups.add(Collections.singletonMap("name", mouhafaza.getMouhafazaName()));
            List<Map<String, String>> cazas = new ArrayList<>();
            for (Caza caza : mouhafaza.getListCazas()) {
                cazas.add(Collections.singletonMap("name", caza.getCazaName()));
            }
            children.add(cazas);
        }
        // Pairs the map key "name" with the row's android.R.id.text1, for group rows and child
        // rows alike.
        String[] from = {"name"};
        int[] to = {android.R.id.text1};
        screen.expandableListAdapter = new SimpleExpandableListAdapter(screen, groups,
                android.R.layout.simple_expandable_list_item_1, from, to, children, android.R.layout.simple_list_item_1, from, to);
        screen.expandableListView.setAdapter(screen.expandableListAdapter);
        screen.expandableListView.setOnChildClickListener((list, view, group, child, id) -> {
            // group indexes groupTitles and child indexes that governorate's district list, both
            // built in the adapter's row order. For example, group 1, child 0 is the second
            // governorate's first district.
            Caza caza = screen.citiesByGroup.get(screen.groupTitles.get(group)).get(child);
            screen.startActivity(new Intent(screen, LocateUsCitiesActivity.class).putExtra("CazaInfo", new Gson().toJson(caza)));
            // Returning true marks the click as handled.
            return true;
        });
    }
}
