/*
 * Lists the cities of one caza that arrives as JSON, and opens the reseller screen for a tapped
 * city. onCreate maps the "CazaInfo" extra to a Caza with Gson and puts its city list into the
 * static cities field. It then sets the title to the caza name and refreshes the adapter, which
 * reads that static list on every bind and count. Each row keeps its city id so a tap can pass it
 * and the shown name to ResellerActivity.
 */
package com.selnenia.idm.screens;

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
import com.selnenia.idm.entities.Caza;
import com.selnenia.idm.entities.City;

import app.common.core.ui.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LocateUsCitiesActivity extends BaseActivity {

    public CityAdapter cityAdapter;
    /**
     * Static and shared by every instance of this screen.
     */
    public static List<City> cities = new ArrayList<City>();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_locate_us_cities);
        super.onCreate(savedInstanceState);

        // The extra must be the JSON form of a Caza; Gson below does the mapping the screen uses.
        String jsonCaza = getIntent().getStringExtra("CazaInfo");
        JSONObject jsonCazaObj = null;
        try {
            jsonCazaObj = new JSONObject(jsonCaza);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RecyclerView cityList = (RecyclerView) findViewById(R.id.CityList);

        //Init RecyclerView
        LinearLayoutManager lmgr = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cityList.setLayoutManager(lmgr);

        DividerItemDecoration divider = new DividerItemDecoration(context,
                lmgr.getOrientation());
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_gray));
        cityList.addItemDecoration(divider);

        cityAdapter = new CityAdapter();
        cityList.setAdapter(cityAdapter);

        Gson gson = new Gson();

        // Gson returns null for a null or empty string, so the caller must always supply this
        // extra.
        Caza caza = gson.fromJson(jsonCaza, Caza.class);
        // Replaces the shared static list outright, so any other live instance's adapter now reads
        // these cities too.
        cities= caza.getListCities();
        getSupportActionBar().setTitle(caza.getCazaName());


        // The adapter was attached before the data arrived, so this notify is what makes the rows
        // appear.
        cityAdapter.notifyDataSetChanged();
        String.format("getCitiesByCaza: success");
    }

    public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_city, parent, false);
            return new CityViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CityViewHolder myCityViewHolder = (CityViewHolder) holder;

            City city = cities.get(position);

            myCityViewHolder.setCityDetails(city);
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        // Define the ViewHolder class
        public class CityViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

            public TextView titleView;
            /**
             * Kept per row so the click doesn't need the list position.
             */
            public String cityId;

            public CityViewHolder(View itemView) {
                super(itemView);
                titleView = (TextView) itemView.findViewById(R.id.title);
                itemView.setOnClickListener(this);
            }


            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LocateUsCitiesActivity.this, ResellerActivity.class);
                Bundle b = new Bundle();
                // The row's shown name and its city id go to ResellerActivity under the keys
                // "title" and "cityId".
                b.putCharSequence("title", titleView.getText());
                b.putCharSequence("cityId", cityId);

                intent.putExtras(b);
                startActivity(intent);
            }

            /**
             * Runs on every bind, so a recycled holder always carries the id of the city it now
             * shows.
             */
            public void setCityDetails(City city){
                titleView.setText(city.getCityName());
                cityId = city.getCityId();
            }

        }
    }
}
