/*
 * Tests the study tab of the main screen for a logged-in user: header values, sections switched by
 * config, sign-in, reminder rows, news rows, and the three class tabs. start logs in and waits
 * until the header name and the news list have loaded. Every test relies on that point before
 * reading views. Helpers read a TextView's text, fetch a ListView, test visibility, and click a
 * list row, taking the intent it sends and checking its target class.
 */
package com.weltenor.xxapp.activity.study;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.find.SelectClassActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {

    /**
     * Replaced each time start runs, so a second start reads a freshly loaded main screen.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
    }

    private void start() throws Exception {
        main = AppHarness.startLoggedIn();
        // Both the user name and at least one news row must be present, so later reads see neither
        // an empty header nor an empty list.
        AppHarness.until(() -> text(R.id.user_name).length() > 0 && list(R.id.list_toutiao).getCount() > 0);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private ListView list(int id) {
        return (ListView) main.findViewById(id);
    }

    /** Clicks row position of list and returns the intent it sends, checking its class. */
    private Intent click(ListView list, int position, Class<?> next) {
        // The row is clicked with a null view and with position used as both position and id. The
        // listener runs at once, so nextIntent is read without waiting.
        list.performItemClick(null, position, position);
        Intent intent = AppHarness.nextIntent();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void headerShowsUsersStudyInfo() throws Exception {
        start();
        assertEquals("张三", text(R.id.user_name));
        // The header shows user 1001's study figures as the screen formats them: credits 12.5,
        // coins 50.0 and 2 certificates.
        assertEquals("12.5", text(R.id.xuefen_1));
        assertEquals("50.0", text(R.id.jinpi_1));
        assertEquals("2", text(R.id.zhengshu_text2));
        assertTrue(shown(R.id.toutiao_layout) && shown(R.id.tixing) && shown(R.id.xuexi_tixing));
        assertTrue(shown(R.id.tv_timetable) && shown(R.id.study_tv_certificate));
    }

    @Test
    public void sectionsFollowConfig() throws Exception {
        for (JsonElement e : StubServer.list("config")) {
            // String.matches must match the whole code, so only these three entries are switched
            // off and others such as fangfunc keep their values.
            if (e.getAsJsonObject().get("configCode").getAsString().matches("studynews|studymessage|centerfunc")) {
                e.getAsJsonObject().addProperty("configValue", "off");
            }
        }
        start();
        // Turning the three codes off hides all five views, both sections and both tab labels.
        assertFalse(shown(R.id.toutiao_layout) || shown(R.id.tixing) || shown(R.id.xuexi_tixing));
        assertFalse(shown(R.id.tv_timetable) || shown(R.id.study_tv_certificate));
    }

    @Test
    public void signInIsRecorded() throws Exception {
        start();
        assertEquals("签到", text(R.id.qiandao_3));
        main.findViewById(R.id.qiandao_3).performClick();
        // The label changes only after the server answers, so the test waits for it.
        AppHarness.until(() -> text(R.id.qiandao_3).equals("已签到"));
        assertEquals("签到成功", AppHarness.lastToast());
        // Once signed in, the button stops taking clicks.
        assertFalse(main.findViewById(R.id.qiandao_3).isClickable());
        // Starting again reloads from the server, so the signed label and the two-day count show
        // the sign was recorded there.
        start();
        assertEquals("已签到", text(R.id.qiandao_3));
        assertEquals("已累计签到2天", text(R.id.qiandao_2));
    }

    @Test
    public void signInWithoutSavedUserSignsNoOneIn() throws Exception {
        start();
        SPUtils.put(main, "userInfo", "");
        // an account of someone else's on the server
        StubServer.list("users").add(new JsonParser().parse("{\"userId\":\"3187803\"}"));
        // The sign count is taken before the click so the test can prove that no sign record was
        // added.
        int signs = StubServer.list("signs").size();
        main.findViewById(R.id.qiandao_3).performClick();
        // settle(500) gives any request time to finish before the unchanged label and count are
        // checked.
        AppHarness.settle(500);
        assertEquals("签到", text(R.id.qiandao_3));
        assertEquals(signs, StubServer.list("signs").size());
    }

    @Test
    public void remindersOpenTheirScreens() throws Exception {
        start();
        ListView reminders = list(R.id.xuexi_tixing);
        // Each reminder row type opens its own screen with its own id extra, in order: course 201,
        // personal page of 1001, project 401, then a test.
        assertEquals("201", click(reminders, 0, StudyDetailActivity.class).getStringExtra("courseId"));
        assertEquals("1001", click(reminders, 1, PersonalMainActivity.class).getStringExtra("userId"));
        assertEquals("401", click(reminders, 2, ZhuantiDetailActivity.class).getStringExtra("projectId"));
        Intent test = click(reminders, 3, CeyanDetailActivity.class);
        assertEquals("http://learn.example/appapi-xs/test/501.html", test.getStringExtra("content"));
        assertEquals("课堂教学设计 单元测验", test.getStringExtra("name"));
    }

    @Test
    public void newsRowOpensItsDetail() throws Exception {
        start();
        TouTiaoDetailActivity detail = AppHarness.launch(click(list(R.id.list_toutiao), 1, TouTiaoDetailActivity.class));
        // The detail window's text holds the news title, date, an empty line and the body, in that
        // order.
        assertTrue(AppHarness.texts(detail.getWindow().getDecorView()).contains("学分认定办法\n2026-02-20\n\n完成课程并通过测验即可获得学分。"));
    }

    @Test
    public void tabsListClassesAndPrograms() throws Exception {
        start();
        final ViewGroup content = (ViewGroup) main.findViewById(R.id.id_content);
        // The first tab lists the program, the class and a "more" row.
        AppHarness.until(() -> AppHarness.texts(content).equals("新教师培训项目\n远程班 2026春\n查看更多\n"));
        assertEquals("301", click(list(R.id.swipe_target), 0, YuanchengDetailActivity.class).getStringExtra("classId"));
        main.findViewById(R.id.more).performClick();
        assertEquals(TrainCourseMainActivity.class.getName(), AppHarness.nextIntent().getComponent().getClassName());
        // settle(0) clears the work posted by the more click before the next tab is chosen.
        AppHarness.settle(0);

        main.findViewById(R.id.tv_timetable).performClick();
        AppHarness.until(() -> AppHarness.texts(content).equals("班主任专题\n线下培训班\n"));
        AppHarness.settle(0);
        // The current tab's list is the content area's first child.
        assertEquals("303", click((ListView) content.getChildAt(0), 0, TrainCourseDetailActivity.class).getStringExtra("classId"));

        main.findViewById(R.id.study_tv_certificate).performClick();
        AppHarness.until(() -> AppHarness.texts(content).equals("新教师培训项目\n班主任专题\n"));
        // In the registration tab, row 1 opens class selection with id 402.
        assertEquals("402", click((ListView) content.getChildAt(0), 1, SelectClassActivity.class).getStringExtra("id"));
    }
}
