/*
 * Shows a web page inside the app by reading the "url" Intent extra into the inherited URL field,
 * enabling JavaScript, attaching WebViewClientImpl and loading the page. Back presses step back
 * through the WebView's history before leaving the activity.
 */
package com.galnonia.cbcgrade7.Activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.galnonia.cbcgrade7.DataAdapter.WebViewClientImpl;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;
import com.galnonia.cbcgrade7.R;

public class WebviewActivity extends VariableDefinitions {
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // Show back button
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP); // Make arrow white
            actionBar.setHomeAsUpIndicator(drawable); // Set the custom back icon
        }

        webView = findViewById(R.id.webView);
        // getStringExtra returns null when the starting Intent has no "url" extra.
        URL = this.getIntent().getStringExtra("url");
        webView.getSettings().setJavaScriptEnabled(true);
        WebViewClientImpl webViewClient = new WebViewClientImpl(this);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(URL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while the WebView has history, so back moves to the previous page.
        // Otherwise it falls through to the default key handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        // Repeats the history check on the back-press path, so the activity closes only when there
        // is no earlier page to return to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
