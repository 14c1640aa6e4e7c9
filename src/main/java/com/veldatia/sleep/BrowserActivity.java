/*
 * Opens a web page inside the app, taking the URL from the intent that started the activity.
 */
package com.veldatia.sleep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veldatia.sleep.widget.BaseActivity;

/**
 * Shows a web page (FAQ, permission guide) inside the app.
 */
public class BrowserActivity extends BaseActivity {

    public static final String KEY_URL = "key_url";

    /**
     * Callers pass the URL here; it travels in the KEY_URL extra that onCreate reads.
     */
    public static void comeOnBaby(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        WebView wvContent = (WebView) findViewById(R.id.wvContent);
        // With a WebViewClient set, links the page opens load in this WebView instead of being
        // handed to another app.
        wvContent.setWebViewClient(new WebViewClient());
        // Started without the extra, this gets a null URL.
        wvContent.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
