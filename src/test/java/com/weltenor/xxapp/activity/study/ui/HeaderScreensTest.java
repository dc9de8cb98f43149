/*
 * Checks that each tappable part of the study header opens a screen whose window text contains the
 * expected content, and that the screen's back control closes it. A table pairs each view id with
 * its text. For each row, the test clicks, launches the started intent, waits for the text, clicks
 * the first child of the top bar, and expects the screen to be finishing. A second test opens the
 * personal page for visitor user 1002 directly.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HeaderScreensTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
    }

    private static void waitFor(final Activity screen, final String text) throws Exception {
        // Matches on the whole window's text, so it does not matter which view holds the text.
        AppHarness.until(() -> AppHarness.texts(screen.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void headerEntriesOpenTheirScreens() throws Exception {
        final MainActivity main = AppHarness.startLoggedIn();
        // The header must have loaded before its entries are clicked.
        AppHarness.until(() -> ((TextView) main.findViewById(R.id.user_name)).length() > 0);
        Object[][] entries = {
                {R.id.user_icon, "个人主页\n张三\n学分：12.5\n学币：50\n证书：2"},
                {R.id.rel_usercoin, "我的学币\n学币余额：50 金币"},
                {R.id.zhengshu_layout, "我的证书\n已获得证书：2 张"},
                {R.id.pinlun, "学习提醒\n课程《课堂教学设计》已开课"},
                {R.id.ziyuan, "所属机构\n机构代码：xishan"},
                {R.id.ketang_more, "我的课表\n新教师培训项目\n远程班 2026春"},
                {R.id.baoming_more, "报名中心\n新教师培训项目\n班主任专题"},
        };
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            Activity screen = AppHarness.launch(AppHarness.nextIntent());
            waitFor(screen, (String) entry[1]);
            ((ViewGroup) screen.findViewById(R.id.topbar)).getChildAt(0).performClick();
            assertTrue(screen.isFinishing());
        }
        // This entry only checks the target class; the screen is not launched.
        main.findViewById(R.id.jiaoshi_more).performClick();
        assertEquals(TrainCourseMainActivity.class.getName(), AppHarness.nextIntent().getComponent().getClassName());
    }

    @Test
    public void personalMainShowsUserOfExtra() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalMainActivity.class).putExtra("userId", "1002");
        // An intent built directly with a userId extra shows that user, not the logged-in 1001.
        waitFor(AppHarness.launch(intent), "访客\n学分：0");
    }
}
