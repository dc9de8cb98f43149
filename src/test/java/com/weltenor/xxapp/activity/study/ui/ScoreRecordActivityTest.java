/*
 * Opens the score records screen from the study header and checks its summary, first page and
 * load-more paging against the server's score rows. open logs user 1001 in, clicks the credits
 * area and launches the intent it sends. One test adds rows to reach a second page and then the
 * end of the list. The other empties the rows and expects the no-data toast.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import swipetoloadlayout.SwipeToLoadLayout;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScoreRecordActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
    }

    /** Opens the score records from the study header. */
    private static ScoreRecordActivity open() throws Exception {
        MainActivity main = AppHarness.startLoggedIn();
        main.findViewById(R.id.study_rl_xuefen).performClick();
        return AppHarness.launch(AppHarness.nextIntent());
    }

    @Test
    public void showsSummaryAndPagesOfRecords() throws Exception {
        // Nine rows with score 1 are added for user 1001.
        for (int i = 0; i < 9; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("userId", "1001");
            row.addProperty("title", "学习活动" + i);
            row.addProperty("score", 1);
            StubServer.list("scoreRecords").add(row);
        }
        final ScoreRecordActivity screen = open();
        final ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        // The first load stops at 10 rows, while the summary line shows the user's total of 12.5
        // credits.
        AppHarness.until(() -> list.getCount() == 10 && AppHarness.texts(screen.getWindow().getDecorView()).contains("张三  累计：12.5学分"));
        assertEquals("2026-03-02  完成课程《课堂教学设计》  +2", list.getItemAtPosition(0));
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) screen.findViewById(R.id.swipeToLoadLayout);
        swipe.setLoadingMore(true);
        // One load-more brings the list to 12. The next load finds nothing, shows the "no more"
        // toast, and leaves the count at 12.
        AppHarness.until(() -> list.getCount() == 12);
        swipe.setLoadingMore(true);
        AppHarness.until(() -> "没有更多了".equals(AppHarness.lastToast()));
        assertEquals(12, list.getCount());
    }

    @Test
    public void noRecordsShowsNoData() throws Exception {
        JsonArray rows = StubServer.list("scoreRecords");
        // Rows are removed from the front until none are left, so the screen gets an empty list.
        while (rows.size() > 0) {
            rows.remove(0);
        }
        open();
        AppHarness.until(() -> "暂无学分记录".equals(AppHarness.lastToast()));
    }
}
