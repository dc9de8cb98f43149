/*
 * Shows a web page under a top bar with a back button. The "title" extra becomes the bar title,
 * and the "content" extra is loaded as a URL in a WebView with JavaScript enabled.
 */
package com.weltenor.xxapp.activity.left;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.widget.TopBar;

public class LeftSettingWebViewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.left_setting_webview;
    }

    @Override
    public void initView() {
        TopBar topbar = (TopBar) findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("title"));
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("content"));
    }
}
