/*
 * Stores the answer's news list in NewsActivity's static news field, then tells the screen's
 * adapter to redraw.
 */
package app.common.core.ui;

import android.app.ProgressDialog;

import com.selnenia.idm.entities.NewsResponse;
import com.selnenia.idm.screens.NewsActivity;

/**
 * Lists the news.
 */
public class NewsCallback extends ResponseCallback {

    private final NewsActivity screen;

    public NewsCallback(NewsActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        screen = activity;
    }

    @Override
    protected void onResponse(String json) {
        // Static, so every NewsActivity instance shares this list until the next answer replaces
        // it.
        NewsActivity.news = parse(json, NewsResponse.class).getListNews();
        screen.adapter.notifyDataSetChanged();
    }
}
