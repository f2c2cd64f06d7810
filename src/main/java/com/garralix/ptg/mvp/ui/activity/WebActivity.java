/*
 * Shows one web page in a WebView, with the screen title and the page address both read from the
 * launching Intent's extras. navigation builds that Intent under the keys "url" and "title", and
 * onCreate reads those same keys back, so the two places must keep the key strings identical.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garralix.ptg.R;

/**
 * A web page: the url given, under the title given.
 */
public class WebActivity extends AppCompatActivity {

    public static void navigation(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps links that are tapped loading inside this WebView rather
        // than handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
