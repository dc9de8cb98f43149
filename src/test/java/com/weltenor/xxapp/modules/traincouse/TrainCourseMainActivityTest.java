/*
 * Drives the class list screen end to end once AppHarness.startServer() has run: a logged-in main
 * screen opens it, then the type popup and the filter popup narrow its rows. Each popup is opened
 * by clicking its button, and the latest popup window is then taken from the application shadow.
 * Each choice is confirmed with the popup's own ok or sure button, and the test waits for the
 * adapter count to change.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.bean.FilterBean;
import com.weltenor.xxapp.bean.TrainCourseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrainCourseMainActivityTest {

    private TrainCourseMainActivity a;

    private ListView list() {
        return (ListView) a.findViewById(R.id.swipe_target);
    }

    /** Opens a popup from its button and returns it. */
    private PopupWindow open(int button) throws Exception {
        a.findViewById(button).performClick();
        AppHarness.settle(0);
        // The popup is taken from the application shadow, not from the activity, so this must run
        // after the click has shown the popup that is wanted.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void waitForRows(int n) throws Exception {
        AppHarness.until(() -> list().getAdapter().getCount() == n);
    }

    @Test
    public void categoryAndFilterNarrowTheClasses() throws Exception {
        AppHarness.startServer();
        MainActivity main = AppHarness.startLoggedIn();
        main.findViewById(R.id.jiaoshi_more).performClick();
        a = AppHarness.follow();
        // Waits for the two classes and also for two stored type "1" FilterBean rows, because the
        // filter popup opened later is built from stored FilterBean entities.
        AppHarness.until(() -> list().getAdapter().getCount() == 2
                && FilterBean.find(FilterBean.class, "type = ?", "1").size() == 2);

        PopupWindow type = open(R.id.tv_type);
        ((ListView) type.getContentView().findViewById(R.id.lv_popup)).performItemClick(null, 1, 1);
        type.getContentView().findViewById(R.id.tv_ok).performClick();
        waitForRows(1);
        // Picking row 1 a second time leaves nothing chosen, so ok is refused with the toast below
        // and the same popup stays open for the next pick.
        type = open(R.id.tv_type);
        ((ListView) type.getContentView().findViewById(R.id.lv_popup)).performItemClick(null, 1, 1);
        type.getContentView().findViewById(R.id.tv_ok).performClick();
        assertEquals("至少选择一个!", AppHarness.lastToast());
        ((ListView) type.getContentView().findViewById(R.id.lv_popup)).performItemClick(null, 0, 0);
        AppHarness.settle(0);
        type.getContentView().findViewById(R.id.tv_ok).performClick();
        waitForRows(2);

        PopupWindow filter = open(R.id.tv_filter);
        ListView rows = (ListView) filter.getContentView().findViewById(R.id.lv_popup);
        ((GridView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.gv)).performItemClick(null, 2, 2);
        filter.getContentView().findViewById(R.id.tv_sure).performClick();
        waitForRows(1);
        assertEquals("303", ((TrainCourseBean) list().getAdapter().getItem(0)).getClassId());
    }
}
