/*
 * Tests SelectClassActivity, which lists a program's classes and passes the chosen one on to
 * SelectCourse2Activity. Each test starts the app logged in and opens the screen by program id.
 * The cases are program 401 with two classes, the same program with its detail row removed, and
 * program 402 left with no classes.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonElement;
import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.SelectClassAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SelectClassActivityTest {

    @Before
    public void setUp() throws Exception {
        // Reuses the order tests' login, which also takes the splash screen's intent out of the
        // queue.
        ConfirmActivityTest.startLoggedIn();
    }

    // lets ButterKnife's debounced clicks work again in the next test
    @After
    public void tearDown() throws Exception {
        AppHarness.settle(0);
    }

    private SelectClassActivity open(String programId) throws Exception {
        SelectClassActivity a = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SelectClassActivity.class).putExtra("id", programId));
        // A non-empty title means the program detail has loaded.
        AppHarness.until(() -> AppHarness.texts(a.findViewById(R.id.tv_title)).length() > 0);
        return a;
    }

    @Test
    public void programClassesThenChosenClassGoesOn() throws Exception {
        SelectClassActivity a = open("401");
        ListView list = (ListView) a.findViewById(R.id.swipe_target);
        AppHarness.until(() -> list.getCount() == 2);
        // Reads from the window root so that the header texts outside the top bar are included.
        String header = AppHarness.texts(a.findViewById(R.id.topbar).getRootView());
        assertTrue(header, header.contains("新教师培训项目\n1人参加") && header.contains("新教师结业证书"));
        SelectClassAdapter adapter = (SelectClassAdapter) list.getAdapter();
        // Row 0 is selected before any click.
        assertTrue(((RadioButton) adapter.getView(0, null, list).findViewById(R.id.rb_select)).isChecked());
        // Clicking row 1 moves the single selection to it.
        adapter.getView(1, null, list).performClick();
        assertTrue(((RadioButton) adapter.getView(1, null, list).findViewById(R.id.rb_select)).isChecked());
        a.findViewById(R.id.tv_sumbit).performClick();
        Intent next = AppHarness.nextIntent();
        assertEquals(SelectCourse2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("401", next.getStringExtra("id"));
        // Class 302 is the second class; the course name passed on is the class's name, and the
        // url is the program's picture.
        assertEquals("302", next.getStringExtra("classid"));
        assertEquals("远程班 2026秋", next.getStringExtra("coursename"));
        assertEquals("http://learn.example/res/img/p401.png", next.getStringExtra("url"));
    }

    @Test
    public void classGoesOnWithoutTheProgramDetail() throws Exception {
        // Without the program detail, a toast is shown but the classes still load. Submitting then
        // passes on the preselected row 0, class 301, with an empty url.
        StubServer.list("programs").remove(ConfirmActivityTest.row("programs", "programId", "401"));
        SelectClassActivity a = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SelectClassActivity.class).putExtra("id", "401"));
        AppHarness.until(() -> "专题不存在".equals(AppHarness.lastToast()) && ((ListView) a.findViewById(R.id.swipe_target)).getCount() == 2);
        a.findViewById(R.id.tv_sumbit).performClick();
        Intent next = AppHarness.nextIntent();
        assertEquals("301", next.getStringExtra("classid"));
        assertEquals("", next.getStringExtra("url"));
    }

    @Test
    public void programWithoutClassesCannotGoOn() throws Exception {
        // Moving every class to program 401 leaves program 402 with none, so its no-data view must
        // appear.
        for (JsonElement c : StubServer.list("classes")) {
            c.getAsJsonObject().addProperty("programId", "401");
        }
        SelectClassActivity a = open("402");
        AppHarness.until(() -> a.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.tv_sumbit).performClick();
        // Submitting with no class shows a toast and starts nothing.
        assertEquals("未选择班级！", AppHarness.lastToast());
        assertEquals(null, AppHarness.nextIntent());
    }
}
