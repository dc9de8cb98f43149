/*
 * Drives one screen-by-screen walk. Each screen gets 1.5 s of looper time for its requests, is
 * dumped as text and as a PNG, and then the intent it queued is launched. The walk stops when no
 * intent is queued or after ten screens.
 */
package com.weltenor.xxapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.weltenor.xxapp.activity.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the stand-in server, launches SplashActivity, follows each
 * activity the app starts, prints each screen's visible texts and writes target/screens/NAME.png.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHarness.startServer();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The cap of ten ends the walk even if screens keep starting further activities.
        for (int i = 0; i < 10 && activity != null; i++) {
            // The 1.5 s lets server replies arrive and fill the screen before it is captured.
            AppHarness.settle(1500);
            show(activity);
            Intent next = AppHarness.nextIntent();
            // A null next intent ends the loop.
            activity = next == null ? null : AppHarness.launch(next);
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        System.out.println("=== " + name + " ===");
        System.out.print(AppHarness.texts(root));
        // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws on a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Files are named by simple class name, so a screen class that appears twice overwrites
        // its earlier picture.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: target/screens/" + name + ".png)");
    }
}
