/*
 * Tests ConfirmActivity, the order screen, against the stub server's users, classes and orders
 * lists. User 1001 holds 50 coins and program 401 costs 30. confirm walks the real flow from
 * SelectClassActivity through the course screen. row, member and payResult read back server state
 * and the pay-result dialog. The cases are paying fully with coins, a missing user, each online
 * pay way answering unpaid, a paid UnionPay answer, and a WeChat answer sent after the screen is
 * destroyed.
 */
package com.weltenor.xxapp.activity.find;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.start.SplashActivity;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfirmActivityTest {

    /** The app started with user 1001 saved (config loaded), as far as the screen it opens. */
    public static void startLoggedIn() throws Exception {
        AppHarness.startServer();
        // Only the userId is saved, which is enough for the screens tested here.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userInfo", "{\"userId\":\"1001\"}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The poll consumes the splash screen's intent, so later nextIntent calls see only intents
        // the test itself causes.
        AppHarness.until(() -> AppHarness.nextIntent() != null);
    }

    /**
     * Returns the first row whose key field, read as a string, equals value, or null when no row
     * matches.
     */
    public static JsonObject row(String list, String key, String value) {
        for (JsonElement e : StubServer.list(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static boolean member(String classId) {
        // True when class classId's members array holds the string "1001".
        return row("classes", "classId", classId).getAsJsonArray("members").contains(new JsonPrimitive("1001"));
    }

    /** Program 401 (price 30) → class 302 → its courses → the order screen. */
    static ConfirmActivity confirm() throws Exception {
        SelectClassActivity s = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SelectClassActivity.class).putExtra("id", "401"));
        ListView classes = (ListView) s.findViewById(R.id.swipe_target);
        // Waits for both classes and the program title, so the click below reaches a filled
        // screen.
        AppHarness.until(() -> classes.getCount() == 2 && AppHarness.texts(s.findViewById(R.id.tv_title)).length() > 0);
        // Row 1 is class 302, the class the order is for.
        classes.getAdapter().getView(1, null, classes).performClick();
        s.findViewById(R.id.tv_sumbit).performClick();
        Activity c = AppHarness.follow();
        // The course screen's submit is pressed only once its required list is filled.
        AppHarness.until(() -> ((ListView) c.findViewById(R.id.lv_bixiu)).getCount() > 0);
        c.findViewById(R.id.tv_sumbit).performClick();
        ConfirmActivity a = AppHarness.follow();
        // lay_sumbit becoming visible marks the order screen as loaded.
        AppHarness.until(() -> a.findViewById(R.id.lay_sumbit).getVisibility() == View.VISIBLE);
        return a;
    }

    static String payResult() throws Exception {
        // the pay result, not the progress dialog that an order shows before it
        AppHarness.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "支付结果通知".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The reset makes the next payResult call wait for a new dialog instead of finding this
        // one again.
        ShadowAlertDialog.reset();
        String message = shadowOf(dialog).getMessage().toString();
        // Closing the dialog through its negative button lets the next pay attempt show its own
        // dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        return message;
    }

    @Before
    public void setUp() throws Exception {
        startLoggedIn();
    }

    @After
    public void tearDown() throws Exception {
        AppHarness.settle(0);
    }

    @Test
    public void coinsPayTheWholeOrder() throws Exception {
        ConfirmActivity a = confirm();
        // The coin box shows the user's balance of 50.
        assertTrue(AppHarness.texts(a.findViewById(R.id.cb_myMoney)).contains("50"));
        a.findViewById(R.id.tv_sumbit).performClick();
        // Waits for both the next screen and the enrolment, since the order completes server-side.
        AppHarness.until(() -> AppHarness.nextIntentPeek() != null && member("302"));
        Intent next = AppHarness.nextIntent();
        assertEquals(YuanchengDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", next.getStringExtra("classId"));
        JsonObject order = StubServer.list("orders").get(0).getAsJsonObject();
        assertTrue(order.get("paid").getAsBoolean());
        // With 30 paid from 50 coins, nothing is left to pay online and 20 coins remain.
        assertEquals(0, order.get("onlineFee").getAsDouble(), 0);
        assertEquals(20, row("users", "userId", "1001").get("learnCurrency").getAsDouble(), 0);
        assertTrue(a.isFinishing());
        // the class's course, bought with it, is not offered for sale again
        ListView must = (ListView) AppHarness.launch(next).findViewById(R.id.lv_must);
        AppHarness.until(() -> must.getCount() == 1);
        must.performItemClick(null, 0, 0);
        Activity course = AppHarness.follow();
        AppHarness.until(() -> AppHarness.texts(course.findViewById(R.id.tv_title1)).equals("微课制作\n"));
        AppHarness.settle(300);
        assertEquals("已购买", ((TextView) course.findViewById(R.id.tv_buy)).getText().toString());
    }

    @Test
    public void coinBoxWaitsForTheCoins() throws Exception {
        // With user 1001 removed, the coin lookup fails and the screen must show the error and
        // keep the coin box disabled.
        StubServer.list("users").remove(row("users", "userId", "1001"));
        // Starts the order screen directly from its extras, without the selection flow.
        ConfirmActivity a = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), ConfirmActivity.class)
                .putExtra("price", 30.0).putExtra("classid", "302").putExtra("courseStr", "205,"));
        AppHarness.until(() -> "用户不存在".equals(AppHarness.lastToast()));
        assertFalse(a.findViewById(R.id.cb_myMoney).isEnabled());
    }

    @Test
    public void eachPayWayAnswersUnpaid() throws Exception {
        ConfirmActivity a = confirm();
        // Toggling the coin box shows the online pay ways.
        a.findViewById(R.id.cb_myMoney).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.lay_pay).getVisibility());
        a.findViewById(R.id.tv_alipay).performClick();
        // Under the test runtime, Alipay and WeChat both end unpaid, each with its own message.
        assertEquals("支付失败", payResult());
        a.findViewById(R.id.tv_weixin).performClick();
        assertEquals("无法调起微信支付", payResult());
        a.findViewById(R.id.tv_yinlian).performClick();
        AppHarness.until(() -> AppHarness.nextIntentPeek() != null);
        Intent pay = AppHarness.nextIntent();
        Activity union = AppHarness.launch(pay);
        // The result the UnionPay screen set is handed back to the order screen, as Android would
        // on return.
        shadowOf(a).receiveResult(pay, shadowOf(union).getResultCode(), shadowOf(union).getResultIntent());
        assertEquals("支付失败", payResult());
        // Three attempts leave one order, unpaid, for the full 30 online; coins stay at 50, there
        // is no enrolment, and no next screen is started.
        assertEquals(1, StubServer.list("orders").size());
        JsonObject order = StubServer.list("orders").get(0).getAsJsonObject();
        assertEquals(30, order.get("onlineFee").getAsDouble(), 0);
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(member("302"));
        assertEquals(50, row("users", "userId", "1001").get("learnCurrency").getAsDouble(), 0);
        assertEquals(null, AppHarness.nextIntent());
    }

    @Test
    public void paidUnionPayEnrols() throws Exception {
        ConfirmActivity a = confirm();
        a.findViewById(R.id.cb_myMoney).performClick();
        a.findViewById(R.id.tv_yinlian).performClick();
        AppHarness.until(() -> AppHarness.nextIntentPeek() != null);
        // the bank's "paid" answer, handed in by the test
        shadowOf(a).receiveResult(AppHarness.nextIntent(), Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        assertEquals("支付成功", payResult());
        AppHarness.until(() -> member("302"));
        // The order was paid online, so the coin balance stays at 50.
        assertEquals(50, row("users", "userId", "1001").get("learnCurrency").getAsDouble(), 0);
        assertEquals("302", AppHarness.nextIntent().getStringExtra("classId"));
    }

    @Test
    public void weChatAnswerReachesTheScreenUntilItCloses() throws Exception {
        // Built with a bare intent and extras only; no server flow is needed to test the
        // broadcast.
        ActivityController<ConfirmActivity> c = Robolectric.buildActivity(ConfirmActivity.class, new Intent()
                .putExtra("price", 30.0).putExtra("classid", "302").putExtra("courseStr", "201,")).setup();
        // An errCode of -2 is shown as a user cancel, according to the assertion below.
        Intent answer = new Intent("com.weltenor.xxapp.WX_PAY_RESULT").putExtra("errCode", -2);
        c.get().sendBroadcast(answer);
        assertEquals("用户取消了支付", payResult());
        // Destroying the screen must stop it from receiving the answer: the second broadcast
        // produces no dialog.
        c.destroy();
        RuntimeEnvironment.getApplication().sendBroadcast(answer);
        AppHarness.settle(200);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }
}
