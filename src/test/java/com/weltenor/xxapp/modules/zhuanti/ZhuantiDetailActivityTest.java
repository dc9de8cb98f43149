/*
 * Tests the program detail screen for program 401 as logged-in user 1001: its header text, the
 * class and comment fragments it hosts, and moving the user's class between 301 and 302. setUp
 * adds a program comment to the stub server's comment list, opens the screen through
 * gotoZhuamtiDetailActivity, and waits for both class rows and the title. Membership is read
 * through ConfirmActivityTest.member and polled with AppHarness.until, because the change is not
 * seen at once. tearDown settles pending work after each test.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.ConfirmActivityTest;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.widget.SelectClassView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZhuantiDetailActivityTest {

    private ZhuantiDetailActivity a;
    /**
     * Holds one SelectClassView per class of the program; row(i) casts its children.
     */
    private LinearLayout rows;

    /** Program 401 as a study reminder opens it: user 1001 is in class 301, not in 302. */
    @Before
    public void setUp() throws Exception {
        ConfirmActivityTest.startLoggedIn();
        // opened by a tap, as on a phone; the programme has a comment
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Copies the first stored comment and points the copy at program 401, so the comment
        // fragment has a row to show; deepCopy leaves the original comment untouched.
        JsonObject comment = StubServer.list("comments").get(0).getAsJsonObject().deepCopy();
        comment.addProperty("objectType", "program");
        comment.addProperty("objectId", "401");
        StubServer.list("comments").add(comment);
        // The static opener takes only the id, so follow() picks up the activity it started.
        ZhuantiDetailActivity.gotoZhuamtiDetailActivity("401");
        a = AppHarness.follow();
        rows = (LinearLayout) a.findViewById(R.id.layout);
        // Two rows (classes 301 and 302) plus a title mean that both the class list and the detail
        // have loaded.
        AppHarness.until(() -> rows.getChildCount() == 2 && AppHarness.texts(a.findViewById(R.id.tv_title)).length() > 0);
    }

    @After
    public void tearDown() throws Exception {
        AppHarness.settle(0);
    }

    private SelectClassView row(int i) {
        return (SelectClassView) rows.getChildAt(i);
    }

    @Test
    public void programDetailWithClassesAndComments() throws Exception {
        String texts = AppHarness.texts(a.findViewById(R.id.topbar).getRootView());
        assertTrue(texts, texts.contains("专题详情\n新教师培训项目\n1人参加\n需修：5学分\n证书：新教师结业证书\n价格：30金币\n远程班 2026春\n远程班 2026秋\n更换班级"));
        // The class fragment gets programId and userId, while the comment fragment gets id and
        // type "program", the same pair set on the added comment.
        Fragment classes = a.getSupportFragmentManager().findFragmentById(R.id.class_content);
        assertEquals("401", classes.getArguments().getString("programId"));
        assertEquals("1001", classes.getArguments().getString("userId"));
        Fragment comments = a.getSupportFragmentManager().findFragmentById(R.id.comment_content);
        assertEquals("401", comments.getArguments().getString("id"));
        assertEquals("program", comments.getArguments().getString("type"));
        View commentRows = comments.getView().findViewById(R.id.swipe_target);
        // Comments load after the page, so the test waits for the copied comment's text.
        AppHarness.until(() -> AppHarness.texts(commentRows).contains("讲得很清楚"));
        // the page opens at its top, not scrolled to the comments
        assertEquals(0, a.findViewById(R.id.swipe_target).getScrollY());
    }

    @Test
    public void changeClass() throws Exception {
        // The joined class 301 starts checked and not clickable; checking 302 then unchecks it, as
        // in a single-choice group.
        assertTrue(row(0).selectButton.isChecked());
        assertFalse(row(0).selectButton.isClickable());
        row(1).selectButton.performClick();
        assertFalse(row(0).selectButton.isChecked());
        // change_class_button sends the change, and membership moves from 301 to 302.
        a.findViewById(R.id.change_class_button).performClick();
        AppHarness.until(() -> ConfirmActivityTest.member("302"));
        assertFalse(ConfirmActivityTest.member("301"));
        // Once 302 is joined, its button stops being clickable and 301's becomes clickable; the
        // row count stays at 2.
        AppHarness.until(() -> !row(1).selectButton.isClickable());
        assertEquals(2, rows.getChildCount());
        assertTrue(row(0).selectButton.isClickable());
        // Tapping the row itself, not its button, opens YuanchengDetailActivity for that row's
        // class.
        row(1).performClick();
        Intent next = AppHarness.nextIntent();
        assertEquals(YuanchengDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", next.getStringExtra("classId"));
        // and back: now the joined class is the last row
        row(0).selectButton.performClick();
        a.findViewById(R.id.change_class_button).performClick();
        AppHarness.until(() -> ConfirmActivityTest.member("301"));
        assertFalse(ConfirmActivityTest.member("302"));
    }

    @Test
    public void changeClassWithNoClassesChangesNothing() throws Exception {
        // Moving every class to program 402 leaves program 401 with none, so the reopened screen
        // builds no rows.
        for (JsonElement c : StubServer.list("classes")) {
            c.getAsJsonObject().addProperty("programId", "402");
        }
        ZhuantiDetailActivity.gotoZhuamtiDetailActivity("401");
        ZhuantiDetailActivity b = AppHarness.follow();
        AppHarness.until(() -> AppHarness.texts(b.findViewById(R.id.tv_title)).length() > 0);
        // Fixed settles are used instead of until, because the expected outcome is that nothing
        // happens.
        AppHarness.settle(300);
        b.findViewById(R.id.change_class_button).performClick();
        AppHarness.settle(300);
        assertEquals(0, ((LinearLayout) b.findViewById(R.id.layout)).getChildCount());
        // The user stays in 301, although no class is listed.
        assertTrue(ConfirmActivityTest.member("301"));
    }
}
