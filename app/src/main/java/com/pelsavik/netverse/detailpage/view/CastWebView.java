/*
 * Shows a URL from the launching intent in a WebView with a back button, applying the light or
 * dark theme first. onCreate reads the "orientation" extra (portrait if absent), picks the theme,
 * inflates the layout and loads the page. When the user leaves, through either the system back
 * action or the on-screen back button, the saved orientation is requested again.
 */
package com.pelsavik.netverse.detailpage.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;

import com.pelsavik.netverse.R;
import com.pelsavik.netverse.app.Logger;
import com.pelsavik.netverse.app.Utils;

public class CastWebView extends AppCompatActivity {

    private String url;
    public WebView webView;
    public ImageView backButton;
    /**
     * Orientation passed in by the caller, kept so onBackPressed can request it again before the
     * activity closes.
     */
    public int orientation;

    @Override
    public void onBackPressed() {
        int previousOrientation = this.orientation;
        setRequestedOrientation(previousOrientation);
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        Intent intent = getIntent();
        orientation = intent.getIntExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Logger.logInfo("web orientation :: " + orientation);

        //apply selected theme
        if (Utils.isDarkThemeEnabled()) {
            setAppTheme(R.style.AppTheme_Dark);
        } else {
            setAppTheme(R.style.AppTheme);
        }

        getRequestedOrientation();
        // The theme is set before super.onCreate and setContentView so the inflated views take the
        // chosen style.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cast_webview_activity_layout);

        url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.tv_webview);
        backButton = findViewById(R.id.web_back);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Every link the page follows is loaded into this same WebView and reported as
            // handled, so navigation stays inside the activity.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });

        webView.loadUrl(url);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void setAppTheme(@StyleRes int themeId) {
        setTheme(themeId);
    }
}
