package com.garbetix.madchatallsocial.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.garbetix.madchatallsocial.R;

/**
 * Shows the website that a list screen passes under the extra "pos"; links open in the same view.
 */
public class WebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, a tapped link would go to an outside browser; with it, the link
        // opens in this view.
        webView.setWebViewClient(new WebViewClient());
        // The URL is loaded as passed, with no check or default.
        webView.loadUrl(getIntent().getStringExtra("pos"));
    }
}
