/*
 * Shows a news list and opens each item's link in NewsDetailsActivity. onCreate sets up a vertical
 * RecyclerView with dividers and sends a news request. Its checksum is AppUtils.signHash over the
 * fixed string "NewsGET", so unlike the account screens it uses no session data. NewsAdapter reads
 * the static news list for every bind and count. Each row shows a title and short description,
 * loads its photo URL with Glide and keeps its redirection URL for the click.
 */
package com.selnenia.idm.screens;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.selnenia.idm.R;
import com.selnenia.idm.ServiceData.NewsData;
import com.selnenia.idm.entities.News;

import app.common.core.network.RequestHelper;
import app.common.core.ui.BaseActivity;
import common.util.AppUtils;
import app.common.core.ui.NewsCallback;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity {

    /**
     * Static and shared by every instance; the adapter reads it by position, so whatever fills it
     * must notify the adapter.
     */
    public static List<News> news = new ArrayList<>();

    public NewsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news);
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("NEWS");

        RecyclerView rvNewsList = findViewById(R.id.NewsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        rvNewsList.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_gray));
        rvNewsList.addItemDecoration(dividerItemDecoration);

        adapter = new NewsAdapter();
        rvNewsList.setAdapter(adapter);

        final ProgressDialog progress = ProgressDialog.show(NewsActivity.this, "", getString(R.string.loading_));
        // Formatting with "%s" yields "NewsGET" unchanged.
        String RequestName = String.format("%s", "NewsGET");
        String CheckSum = AppUtils.signHash(RequestName);

        RequestHelper requestHelper = new RequestHelper();

        // The body holds only device info and the checksum.
        NewsData body = new NewsData(AppUtils.getDeviceInfo(), CheckSum);

        // The callback receives this activity and the progress dialog shown above.
        NewsCallback card = new NewsCallback(NewsActivity.this, progress);
        AppUtils.sendRequest(this, RequestHelper.api.newsGET("", body), card);
    }


    /**
     * Adapter to display the news list
     */
    public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);

            return new NewsAdapter.NewsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {

            NewsViewHolder viewHolder = (NewsViewHolder) viewholder;

            News newsData = news.get(position);

            // Binding is delegated to the holder, so all per-item state lives there.
            viewHolder.bind(newsData);
        }

        @Override
        public int getItemCount() {
            return news.size();
        }

        /**
         * ViewHolder for displaying the news object
         */
        public class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView titleView;
            public TextView shortDescriptionView;
            public ImageView photoView;
            public String newsUrl;

            public NewsViewHolder(View itemView) {
                super(itemView);

                this.titleView = itemView.findViewById(R.id.title);
                this.shortDescriptionView = itemView.findViewById(R.id.smalldescription);
                this.photoView = itemView.findViewById(R.id.newsImage);

                itemView.setOnClickListener(this);
            }

            /**
             * Overwrites every field a recycled holder showed, including newsUrl, so a tap opens
             * the link of the item bound now.
             */
            void bind(News newsData) {
                this.titleView.setText(newsData.getNewsTitle());
                this.shortDescriptionView.setText(newsData.getNewsShortDescription());
                this.newsUrl = newsData.getNewsURLRedirection();

                // Glide loads the photo URL asynchronously and replaces the image a recycled
                // holder showed.
                Glide.with(NewsActivity.this.context)
                        .load(newsData.getNewsURLPhoto())
                        .into(this.photoView);
            }

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewsActivity.this, NewsDetailsActivity.class);
                Bundle bundle = new Bundle();

                // NewsDetailsActivity reads this "keyurl" extra and loads it in its WebView.
                bundle.putCharSequence("keyurl", this.newsUrl);
                intent.putExtras(bundle);

                NewsActivity.this.startActivity(intent);
            }
        }
    }
}
