/*
 * Shows a web page in a WebView, using the address given by the "url" intent extra, with
 * JavaScript enabled. Both onKeyDown and onBackPressed move back through the WebView's history
 * first, and leave the activity only when there is no earlier page.
 */
package com.galnonia.cbcgrade7;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.galnonia.cbcgrade7.DataAdapter.WebViewClientImpl;
import com.galnonia.cbcgrade7.EnumDirectory.VariableDefinitions;

public class WebviewActivity extends VariableDefinitions {
    /**
     * Assigned in onCreate. Both back handlers read it, so they depend on onCreate having run.
     */
    private WebView webView;
    @Override
    public void onBackPressed() {
        // Check if there is a previous page to go back to
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // If not, follow the default behavior
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(icon);
        }
        webView = findViewById(R.id.webView);
        // Stored in the inherited static URL field, so the address stays readable from the class
        // after this screen closes.
        URL = getIntent().getStringExtra("url");
        WebSettings webSettings = webView.getSettings();
        // JavaScript is off by default in a WebView. Pages that rely on scripts need this line.
        webSettings.setJavaScriptEnabled(true);
        // Set up WebViewClient to handle page navigation events
        webView.setWebViewClient(new WebViewClientImpl(WebviewActivity.this));

        // Load the initial URL
        webView.loadUrl(URL);

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key when there is history, so the activity is not
        // finished. The other keys, and back with no history, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
