package com.selnenia.idm.screens;

import android.os.Bundle;
import android.webkit.WebView;

import com.selnenia.idm.R;

import app.common.core.ui.BaseActivity;

public class NewsDetailsActivity extends BaseActivity {

    public WebView webView;
    public String newsUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_details);
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("NEWS");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            newsUrl = bundle.getString("keyurl", "");
        }

        // Rewrites every "http:" to "https:" anywhere in the string; a missing or null "keyurl"
        // extra leaves the URL empty.
        newsUrl = newsUrl.replaceAll("http:", "https:");

        webView = findViewById(R.id.newsDetailsWebView);

        webView.loadUrl(newsUrl);
    }
}
