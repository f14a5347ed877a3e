package com.selnenia.idm.screens;

import android.os.Bundle;
import android.webkit.WebView;

import com.selnenia.idm.R;

import app.shared.core.screens.BaseActivity;

public class AboutActivity extends BaseActivity
{
    public WebView aboutWebView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_about);
        super.onCreate(savedInstanceState);

        y().p("ABOUT US");

        aboutWebView = findViewById(R.id.aboutWebView);
        // With no WebViewClient set, tapped links leave this view for the default browser.
        aboutWebView.loadUrl("https://m.provider.example/about.html");
    }
}
