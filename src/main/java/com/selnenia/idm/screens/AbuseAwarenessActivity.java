/*
 * Shows the abuse awareness page from the AppUtils base URL in a WebView with JavaScript and DOM
 * storage enabled. Links the page follows load inside that same WebView through the nested client.
 */
package com.selnenia.idm.screens;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnenia.idm.R;

import app.common.core.ui.BaseActivity;
import common.util.AppUtils;

public class AbuseAwarenessActivity extends BaseActivity {

    public WebView abuseAwarenessWebView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        setContentView(R.layout.activity_abuse_awareness);
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle("ABUSE AWARENESS");

        abuseAwarenessWebView =
                findViewById(R.id.abuseAwarenessWebView);
        abuseAwarenessWebView.setWebViewClient(new AbuseAwarenessWebViewClient());
        abuseAwarenessWebView.getSettings().setJavaScriptEnabled(true);
        abuseAwarenessWebView.getSettings().setDomStorageEnabled(true);
        abuseAwarenessWebView.loadUrl(AppUtils.baseUrl(this) + "pages/abuseawareness.html");
    }

    public class AbuseAwarenessWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
