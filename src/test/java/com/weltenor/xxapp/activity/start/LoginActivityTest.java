/*
 * Tests the login screen against the server data, reaching it each time through the splash screen.
 * Helpers fill the account and password fields, click a view, and then wait either for the screen
 * it starts or for a given toast. A further check confirms that the started screen is the main
 * screen and that the app's current user has the expected id. The tests cover account, visitor and
 * third-party login, binding an unbound third-party account through a second login form, resetting
 * a password, and hiding panels by config. Each test builds its state in order, checking each
 * validation toast before the next field is filled.
 */
package com.weltenor.xxapp.activity.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Set by start, so every test calls start before using it.
     */
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
    }

    private void start() throws Exception {
        // setup runs the splash through create, start and resume, so it reads the config and moves
        // on to the next screen.
        Robolectric.buildActivity(SplashActivity.class).setup();
        login = AppHarness.follow();
    }

    private static void type(Activity a, String account, String password) {
        ((TextView) a.findViewById(R.id.login_phone)).setText(account);
        ((TextView) a.findViewById(R.id.login_secret)).setText(password);
    }

    /** Clicks id on a and answers the next screen the app opens. */
    private static Intent click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        // The screen change comes after an asynchronous answer, so the helper waits on a peek that
        // leaves the intent queued, then takes it.
        AppHarness.until(() -> AppHarness.nextIntentPeek() != null);
        return AppHarness.nextIntent();
    }

    private static void toast(Activity a, int id, String text) throws Exception {
        a.findViewById(id).performClick();
        // The click's outcome is observed only through the toast text, since these clicks start no
        // screen.
        AppHarness.until(() -> text.equals(AppHarness.lastToast()));
    }

    /**
     * Checks both the started class and the user id that MainApplication holds. A screen change
     * without a stored user therefore fails.
     */
    private static void opensMain(Intent next, String userId) {
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userId, MainApplication.getInstance().getUserInfo().getUserId());
    }

    @Test
    public void accountLogin() throws Exception {
        start();
        // An empty account is rejected first, then an empty password, then a wrong password, each
        // with its own toast. Only 123456 opens main as user 1001.
        toast(login, R.id.login_btn, "请输入账号!");
        type(login, "zhangsan", "");
        toast(login, R.id.login_btn, "请输入密码!");
        type(login, "zhangsan", "bad");
        toast(login, R.id.login_btn, "用户名或密码错误");
        type(login, "zhangsan", "123456");
        opensMain(click(login, R.id.login_btn), "1001");
        // Once the main intent has been taken, the latest toast is the chat-sync success message.
        assertEquals("同步登录聊天服务成功！", AppHarness.lastToast());
        assertFalse(MainApplication.getInstance().getUserInfo().isVisitor());
        // The saved user info must not contain the password text.
        assertFalse(((String) SPUtils.get(login, "userInfo", "")).contains("123456"));
    }

    @Test
    public void visitorLogin() throws Exception {
        start();
        // The visitor button logs in as user 1002, with the visitor flag set.
        opensMain(click(login, R.id.fklogin_btn), "1002");
        assertTrue(MainApplication.getInstance().getUserInfo().isVisitor());
    }

    @Test
    public void boundThirdPartyLogsIn() throws Exception {
        start();
        // The QQ mark is already bound to user 1001, so it goes straight to main.
        opensMain(click(login, R.id.tv_qq), "1001");
    }

    @Test
    public void unboundThirdPartyBindsThenLogsIn() throws Exception {
        start();
        // An unbound WeChat mark starts the bind screen instead of main, tagged with thirdType wx.
        Intent bind = click(login, R.id.tv_wechat);
        assertEquals("wx", bind.getStringExtra("thirdType"));
        LoginThirdActivity third = AppHarness.launch(bind);
        toast(third, R.id.login_btn, "请输入账号!");
        type(third, "zhangsan", "bad");
        toast(third, R.id.login_btn, "用户名或密码错误");
        type(third, "zhangsan", "123456");
        third.findViewById(R.id.login_btn).performClick();
        // After a good login, the bind screen finishes itself; the test waits for that before
        // reading its result.
        AppHarness.until(third::isFinishing);
        // The bind screen's result code and intent are handed to the login screen with
        // receiveResult, and login then starts main from that result.
        shadowOf(login).receiveResult(bind, shadowOf(third).getResultCode(), shadowOf(third).getResultIntent());
        AppHarness.until(() -> AppHarness.nextIntentPeek() != null);
        opensMain(AppHarness.nextIntent(), "1001");
        // the mark is bound now
        SPUtils.put(login, "userInfo", "");
        opensMain(click(login, R.id.tv_wechat), "1001");
    }

    @Test
    public void forgetPassChangesPassword() throws Exception {
        start();
        // The forget-password screen is launched from the intent the login screen sends.
        ForgetPassActivity forget = AppHarness.launch(click(login, R.id.login_forget_pass));
        toast(forget, R.id.login_btn, "请输入账号!");
        type(forget, "zhangsan", "");
        toast(forget, R.id.login_btn, "请输入新密码!");
        type(forget, "zhangsan", "654321");
        toast(forget, R.id.login_btn, "密码修改成功");
        // A successful change finishes the forget screen.
        assertTrue(forget.isFinishing());
        // The old password 123456 is now rejected, and only the new 654321 logs in as 1001.
        type(login, "zhangsan", "123456");
        toast(login, R.id.login_btn, "用户名或密码错误");
        type(login, "zhangsan", "654321");
        opensMain(click(login, R.id.login_btn), "1001");
    }

    @Test
    public void panelsFollowConfig() throws Exception {
        // The server config is edited before start so that the splash reads fangfunc as off.
        for (JsonElement e : StubServer.list("config")) {
            if (e.getAsJsonObject().get("configCode").getAsString().equals("fangfunc")) {
                e.getAsJsonObject().addProperty("configValue", "off");
            }
        }
        start();
        assertEquals(View.VISIBLE, login.findViewById(R.id.rb_msg).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.rb_fang).getVisibility());
        login.findViewById(R.id.login_next).performClick();
        // settle(0) runs the work the login_next click posted before visibility is checked.
        AppHarness.settle(0);
        assertEquals(View.GONE, login.findViewById(R.id.lay_login_out).getVisibility());
    }
}
