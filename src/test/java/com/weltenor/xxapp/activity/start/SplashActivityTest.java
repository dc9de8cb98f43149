/*
 * Checks what the splash screen does with the server config. With no saved user, it stores config
 * values and opens login; with a saved user, it opens main. When the config carries an
 * apk_version_err entry, it shows a dialog and starts no screen until the dialog's negative button
 * is pressed.
 */
package com.weltenor.xxapp.activity.start;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
    }

    @Test
    public void storesConfigThenOpensLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        String next = AppHarness.follow().getClass().getName();
        assertEquals(LoginActivity.class.getName(), next);
        // Each default given to SPUtils.get differs from the expected value: "off" against "on",
        // and an empty string against "30". The assertions therefore pass only if the splash
        // stored the config values.
        assertEquals("on", SPUtils.get(MainApplication.getInstance(), "regfunc", "off"));
        assertEquals("30", SPUtils.get(MainApplication.getInstance(), "studysaveinterval", ""));
    }

    @Test
    public void savedUserOpensMain() throws Exception {
        // A saved JSON holding only a userId is enough for the splash to skip login.
        SPUtils.put(MainApplication.getInstance(), "userInfo", "{\"userId\":\"1001\"}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHarness.until(() -> AppHarness.nextIntentPeek() != null);
        assertEquals(MainActivity.class.getName(), AppHarness.nextIntent().getComponent().getClassName());
    }

    @Test
    public void versionErrorAsksBeforeGoingOn() throws Exception {
        JsonObject entry = new JsonObject();
        entry.addProperty("configCode", "apk_version_err");
        entry.addProperty("configName", "1.4.0");
        entry.addProperty("configValue", "http://learn.example/app.apk");
        // The entry is added to the server config list before the splash starts, so the splash
        // reads it.
        StubServer.list("config").add(entry);
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHarness.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // While the dialog is open, no screen has been started.
        assertEquals(null, AppHarness.nextIntentPeek());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHarness.until(() -> AppHarness.nextIntentPeek() != null);
        assertEquals(LoginActivity.class.getName(), AppHarness.nextIntent().getComponent().getClassName());
    }
}
