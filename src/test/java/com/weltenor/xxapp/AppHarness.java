package com.weltenor.xxapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.activity.start.SplashActivity;
import com.weltenor.xxapp.utils.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the stand-in server started once with fresh data, waiting for RxJava work on the
 * main looper, and following the activities that the app starts.
 */
public class AppHarness {

    /**
     * Starts the stand-in server, or resets its data when it runs already. Also takes back
     * ButterKnife's click block that a test ending right after a click leaves behind.
     */
    public static void startServer() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        try {
            StubServer.start();
        } catch (BindException e) {
            // started from another Robolectric sandbox: reset it over HTTP
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.port() + "/__reset").openConnection();
            c.getResponseCode();
            c.disconnect();
        }
    }

    /** Idles the main looper until cond holds (10 s at most). */
    public static void until(Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Lets pending requests finish: idles the main looper for ms. */
    public static void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Saves user 1001 as a login would, starts the app at SplashActivity and returns the screen it opens. */
    public static <T extends Activity> T startLoggedIn() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "userInfo", "{\"userId\":\"1001\",\"nickName\":\"张三\",\"visitor\":false}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        return follow();
    }

    /** The next activity the app asked to start, left in the queue, or null. */
    public static Intent nextIntentPeek() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Starts the activity of an intent the app sent, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws Exception {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the app to start an activity and starts it. */
    public static <T extends Activity> T follow() throws Exception {
        final Intent[] next = new Intent[1];
        until(() -> (next[0] = nextIntent()) != null);
        return launch(next[0]);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the visible TextViews under v, in order. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
