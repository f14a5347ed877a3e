/*
 * Shows a screen titled "ABOUT US" whose WebView loads "pages/about.html" resolved against the
 * base URL returned by AppUtils.baseUrl.
 */
package com.selnenia.idm.screens;

import android.os.Bundle;
import android.webkit.WebView;

import com.selnenia.idm.R;

import app.common.core.ui.BaseActivity;
import common.util.AppUtils;

public class AboutActivity extends BaseActivity
{
    public WebView aboutWebView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_about);
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("ABOUT US");

        aboutWebView = findViewById(R.id.aboutWebView);
        aboutWebView.loadUrl(AppUtils.baseUrl(this) + "pages/about.html");
    }
}
