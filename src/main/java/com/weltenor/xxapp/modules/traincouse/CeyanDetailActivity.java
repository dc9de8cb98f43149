/*
 * Opens the page at a URL in a WebView with JavaScript enabled; the back button closes the screen.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.widget.TopBar;

/**
 * A test: the page of extra "content" under a TopBar titled with extra "name".
 */
public class CeyanDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.web_page;
    }

    @Override
    public void initView() {
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        // getStringExtra gives null when the extra is absent, so the title is null in that case.
        topBar.setTitle(getIntent().getStringExtra("name"));
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("content"));
    }
}
