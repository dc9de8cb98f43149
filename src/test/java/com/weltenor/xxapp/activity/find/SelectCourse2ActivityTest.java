/*
 * Tests SelectCourse2Activity, the course picker for class 303 of program 402, which the setup
 * reaches through SelectClassActivity. The list holds four rows. total reads the credit and price
 * labels as "credits/price". A selection that costs nothing enrols at once and opens the program
 * page. A priced selection hands the price, course ids and class id to ConfirmActivity without
 * enrolling.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SelectCourse2ActivityTest {

    /**
     * Both fields are set in setUp and read by box and total.
     */
    private SelectCourse2Activity a;
    private ListView list;

    /** Program 402 (no program price) → its class 303: required 203 (free), elective 202 (20). */
    @Before
    public void setUp() throws Exception {
        ConfirmActivityTest.startLoggedIn();
        // Replaces class 303's members with an empty array, so user 1001 starts outside the class
        // and member checks see only this run's enrolment.
        ConfirmActivityTest.row("classes", "classId", "303").add("members", new JsonArray());
        SelectClassActivity s = AppHarness.launch(new Intent(RuntimeEnvironment.getApplication(), SelectClassActivity.class).putExtra("id", "402"));
        ListView classes = (ListView) s.findViewById(R.id.swipe_target);
        // Program 402 has a single class, so submitting needs no row click.
        AppHarness.until(() -> classes.getCount() == 1 && AppHarness.texts(s.findViewById(R.id.tv_title)).length() > 0);
        s.findViewById(R.id.tv_sumbit).performClick();
        a = AppHarness.follow();
        list = (ListView) a.findViewById(R.id.lv_bixiu);
        AppHarness.until(() -> list.getCount() == 4);
    }

    @After
    public void tearDown() throws Exception {
        AppHarness.settle(0);
    }

    private CheckBox box(int row) {
        // Builds the row fresh, so the checkbox shows the adapter's current state.
        return (CheckBox) list.getAdapter().getView(row, null, list).findViewById(R.id.rb_select);
    }

    private String total() {
        // tv_sorse is looked up in the bar that holds xuefen.
        View bar = (View) a.findViewById(R.id.xuefen).getParent();
        return ((TextView) bar.findViewById(R.id.tv_sorse)).getText() + "/" + ((TextView) a.findViewById(R.id.tv_price)).getText();
    }

    @Test
    public void freeChoiceEnrolsAtOnce() throws Exception {
        assertTrue(box(1).isChecked());
        // Row 1, the required course, is ticked and cannot be unticked.
        assertFalse(box(1).isEnabled());
        // One credit and a price of 0 come from the required course alone.
        assertEquals("1/0", total());
        a.findViewById(R.id.tv_sumbit).performClick();
        // Nothing is queued right after the click; the screen opens only after the enrolment
        // request answers.
        assertNull(AppHarness.nextIntent());
        AppHarness.until(() -> AppHarness.nextIntentPeek() != null);
        Intent next = AppHarness.nextIntent();
        assertEquals(ZhuantiDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("402", next.getStringExtra("projectId"));
        assertEquals("报名成功", AppHarness.lastToast());
        AppHarness.settle(300);
        // Only one screen is started after the enrolment.
        assertNull(AppHarness.nextIntent());
        assertTrue(ConfirmActivityTest.member("303"));
    }

    @Test
    public void electivesChangeTheTotalAndAPriceGoesToTheOrder() throws Exception {
        // Ticking row 3, elective 202, raises the total to 4 credits and 20; unticking it restores
        // 1/0.
        box(3).performClick();
        assertEquals("4/20", total());
        box(3).performClick();
        assertEquals("1/0", total());
        box(3).performClick();
        a.findViewById(R.id.tv_sumbit).performClick();
        Intent next = AppHarness.nextIntent();
        assertEquals(ConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(20, next.getDoubleExtra("price", 0), 0);
        // Course ids are each followed by a comma, with the elective first.
        assertEquals("202,203,", next.getStringExtra("courseStr"));
        assertEquals("303", next.getStringExtra("classid"));
        // A priced selection does not enrol the user before payment.
        assertFalse(ConfirmActivityTest.member("303"));
    }
}
