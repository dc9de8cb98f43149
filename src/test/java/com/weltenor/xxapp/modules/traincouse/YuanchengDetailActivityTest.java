/*
 * Checks the two class detail screens, each opened by an Intent with a classId extra after a
 * logged-in start, for class 301 (remote) and class 303 (offline). open() waits until tv_content
 * has text, and icon() renders one adapter row to find the mipmap its status image was made from.
 * The remote class test also checks the intent that a course row starts.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.ConfirmActivityTest;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YuanchengDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        ConfirmActivityTest.startLoggedIn();
    }

    private Activity open(Class<? extends Activity> screen, String classId) throws Exception {
        Activity a = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("classId", classId));
        // Polls until tv_content has text, the sign used here that the class detail is shown; the
        // course lists can fill later, so callers wait on them separately.
        AppHarness.until(() -> AppHarness.texts(a.findViewById(R.id.tv_content)).length() > 0);
        return a;
    }

    private int icon(ListView list, int row) {
        // getView with a null convertView builds a fresh row, so the icon reflects that position's
        // data rather than a recycled view.
        ImageView status = (ImageView) list.getAdapter().getView(row, null, list).findViewById(R.id.text_2);
        // getCreatedFromResId gives the resource id the drawable was made from, which the test
        // compares with R.mipmap ids.
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void classDetailAndCourseGroups() throws Exception {
        Activity a = open(YuanchengDetailActivity.class, "301");
        ListView must = (ListView) a.findViewById(R.id.lv_must);
        ListView select = (ListView) a.findViewById(R.id.lv_select);
        // The select list can still be empty when tv_content gets text, so the test waits for its
        // two rows before reading all the texts.
        AppHarness.until(() -> select.getCount() == 2);
        String texts = AppHarness.texts(a.findViewById(R.id.topbar).getRootView());
        assertTrue(texts, texts.contains("远程班 2026春\n开班时间：2026-03-01 至 2026-06-30\n班主任：李老师\n学习进度：47%\n已完成课程：1/3\n已修学分：2/6\n班级排名：第1名"));
        assertTrue(texts, texts.contains("开班典礼通知\n必修课（1门，2学分）\n课堂教学设计\n选修课（2门，4学分）\n信息技术应用\n班级管理艺术"));
        // Status icons by row: fuxi for must row 0, jixu for select row 0 and kaishi for select
        // row 1.
        assertEquals(R.mipmap.fuxi, icon(must, 0));
        assertEquals(R.mipmap.jixu, icon(select, 0));
        assertEquals(R.mipmap.kaishi, icon(select, 1));
        // Select row 0 starts StudyDetailActivity with course id 202, plus the class id and class
        // name shown on this screen.
        select.performItemClick(null, 0, 0);
        Intent next = AppHarness.nextIntent();
        assertEquals(StudyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("courseId"));
        assertEquals("301", next.getStringExtra("clazzId"));
        assertEquals("远程班 2026春", next.getStringExtra("classname"));
    }

    @Test
    public void offlineClassDetail() throws Exception {
        Activity a = open(TrainCourseDetailActivity.class, "303");
        String texts = AppHarness.texts(a.findViewById(R.id.topbar).getRootView());
        assertTrue(texts, texts.startsWith("培训详情\n线下培训班\n开班时间：2026-04-10 至 2026-04-12\n班主任：赵老师"));
        assertTrue(texts, texts.endsWith("培训地点：二楼报告厅\n"));
        // The offline class shows no course section, so lay_course is GONE.
        assertEquals(View.GONE, a.findViewById(R.id.lay_course).getVisibility());
    }
}
