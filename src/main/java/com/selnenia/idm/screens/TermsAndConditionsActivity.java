/*
 * Shows the terms and conditions page, loaded from the app's base URL, in a WebView with
 * JavaScript and DOM storage turned on.
 */
package com.selnenia.idm.screens;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnenia.idm.R;

import app.common.core.ui.BaseActivity;
import common.util.AppUtils;

public class TermsAndConditionsActivity extends BaseActivity {

    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_terms_and_conditions);
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("TERMS AND CONDITIONS");

        webView = (WebView) findViewById(R.id.termsAndConditionsWebView);
        webView.setWebViewClient(new TermsWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The relative path is appended directly after AppUtils.baseUrl, so that value must supply
        // the separating slash.
        webView.loadUrl(AppUtils.baseUrl(this) + "pages/termsandconditions.html");

    }

    public class TermsWebViewClient extends WebViewClient {

        /**
         * Loads every clicked link in this same WebView and returns true, so no link leaves the
         * app for a browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
