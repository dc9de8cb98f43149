/*
 * Checks sign-in by QR code: the login screen's scan button starts the capture screen for a
 * result, bad scan results give a toast, and a good scan leads to the main screen. frame() draws a
 * QR code into a camera preview buffer. That buffer is fed to the capture screen's camera through
 * Robolectric's camera shadow once the preview surface callbacks have run, and the capture result
 * is then handed back to the login screen by hand.
 */
package com.weltenor.xxapp.widget.erweima;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.start.LoginActivity;
import com.weltenor.xxapp.activity.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    /** A 640x480 preview frame (NV21) showing a QR code of text. */
    private static byte[] frame(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // NV21 holds 640*480 = 307200 luma bytes followed by half as many interleaved chroma
        // bytes, 460800 bytes in all.
        byte[] yuv = new byte[640 * 480 * 3 / 2];
        // Filling with 255 makes the whole luma plane white before the dark modules are drawn.
        Arrays.fill(yuv, (byte) 255);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                if (m.get(x, y)) {
                    // Dark modules are written as 0 into the luma plane, offset so that the
                    // 300x300 code is centred: (480-300)/2 = 90 rows down and (640-300)/2 = 170
                    // columns in.
                    yuv[(y + 90) * 640 + x + 170] = 0;
                }
            }
        }
        return yuv;
    }

    @Test
    public void scannedAccountLogsIn() throws Exception {
        AppHarness.startServer();
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = AppHarness.follow();
        View scan = login.findViewById(R.id.login_scan);
        assertEquals(View.VISIBLE, scan.getVisibility());
        scan.performClick();
        AppHarness.settle(0);
        Intent open = AppHarness.nextIntent();
        // Request code 100 is used for each result, and both "x" and "hello" are refused with the
        // invalid-code toast.
        shadowOf(login).receiveResult(open, 100, new Intent().putExtra("result", "x"));
        assertEquals("无效二维码", AppHarness.lastToast());
        shadowOf(login).receiveResult(open, 100, new Intent().putExtra("result", "hello"));
        assertEquals("无效二维码", AppHarness.lastToast());

        // The recorded scan intent is launched directly, so capture runs as the screen that login
        // asked for.
        CaptureActivity capture = AppHarness.launch(open);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) capture.findViewById(R.id.preview_view)).getFakeSurfaceHolder();
        // Calls every registered surfaceCreated as the system would once the preview surface is
        // ready; capture.camera is used right after, so this step must come first.
        for (SurfaceHolder.Callback c : holder.getCallbacks()) {
            c.surfaceCreated(holder);
        }
        // The frame carries the text {zhangsan:123456}, and capture answers with result code 100.
        shadowOf(capture.camera).invokePreviewCallback(frame("{zhangsan:123456}"));
        assertEquals(100, shadowOf(capture).getResultCode());
        // Passing capture's result intent to login ends with MainActivity being started.
        shadowOf(login).receiveResult(open, 100, shadowOf(capture).getResultIntent());
        AppHarness.until(() -> AppHarness.nextIntentPeek() != null);
        assertEquals(MainActivity.class.getName(), AppHarness.nextIntent().getComponent().getClassName());
    }
}
