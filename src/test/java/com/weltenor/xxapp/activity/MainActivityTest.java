/*
 * Starts the app logged in as user 1001 and checks the MainActivity drawer. The person icon opens
 * the left drawer, which shows the saved nickname, and clicking the icon again closes it. The coin
 * entry asks to start LeftCoinActivity. frames runs after each toggle so the drawer's slide has
 * time and draw calls to finish before isDrawerOpen is checked.
 */
package com.weltenor.xxapp.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.left.LeftCoinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Runs the drawer's slide: it advances as the window draws frames. */
    private static void frames(MainActivity main) {
        // The canvas only serves as a draw target; its size does not matter to the drawer.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // Sixty 16 ms steps advance the looper clock by about 0.96 s, drawing once per step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void personIconTogglesLeftDrawer() throws Exception {
        AppHarness.startServer();
        MainActivity main = AppHarness.startLoggedIn();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.study_iv_persion).performClick();
        frames(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The nickname comes from the userInfo that startLoggedIn saved; the coin label directly
        // follows it in view-tree order.
        assertTrue(AppHarness.texts(drawer).contains("张三\n我的学币"));
        main.findViewById(R.id.left_coin).performClick();
        // nextIntent takes the queued intent out of the queue; LeftCoinActivity itself is never
        // launched.
        assertEquals(LeftCoinActivity.class.getName(), AppHarness.nextIntent().getComponent().getClassName());
        // A second click on the same icon closes the drawer again.
        main.findViewById(R.id.study_iv_persion).performClick();
        frames(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
