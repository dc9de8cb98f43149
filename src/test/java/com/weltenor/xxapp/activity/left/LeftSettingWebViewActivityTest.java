/*
 * Takes the app from the splash screen to the login screen, taps the register link, and checks the
 * web screen that opens. That screen must show the register title in its top bar, and its WebView
 * must last have loaded the register page.
 */
package com.weltenor.xxapp.activity.left;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeftSettingWebViewActivityTest {

    @Test
    public void registerShowsRegUrl() throws Exception {
        AppHarness.startServer();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // follow returns the screen the splash moves on to. With no saved user, that is the login
        // screen.
        Activity login = AppHarness.follow();
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_regist).getVisibility());
        login.findViewById(R.id.tv_regist).performClick();
        // A second follow picks up the screen that the register click started.
        Activity web = AppHarness.follow();
        assertEquals("注册\n", AppHarness.texts(web.findViewById(R.id.topbar)));
        WebView webView = web.findViewById(R.id.webview);
        assertEquals("http://learn.example/appapi-xs/reg.html", shadowOf(webView).getLastLoadedUrl());
    }
}
