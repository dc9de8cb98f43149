/*
 * Builds the two course popups directly on a bare Activity, with a listener that records each
 * value sent into chosen, and checks those values. setUp stores category 1 with subcategories 11
 * and 12, plus a level filter with four options and a score filter, all of type "1", the type the
 * popups are built with. show() and click() idle the main looper after each step, so popup and
 * click handling finish before the next action.
 */
package com.weltenor.xxapp.widget.popupview;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.Category2Bean;
import com.weltenor.xxapp.bean.CategoryBean;
import com.weltenor.xxapp.bean.CategoryParam;
import com.weltenor.xxapp.bean.Filter2Bean;
import com.weltenor.xxapp.bean.FilterBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules of the category and filter popups over the entities stored for them.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePopupsTest {

    private Activity activity;
    /**
     * Keeps every sent value in order: category ids from the type popup and the filter string from
     * the filter popup.
     */
    private final List<Object> chosen = new ArrayList<>();
    private final PopupWindowListener listener = new PopupWindowListener() {
        @Override
        public void OnItemClickListener(CategoryParam categoryParam) {
            chosen.add(categoryParam.getIds());
        }

        @Override
        public void OnItemClickListener(String filter) {
            chosen.add(filter);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        CategoryBean category = new CategoryBean();
        category.setId(1L);
        category.setName("师德修养");
        category.setType("1");
        category.save();
        // Subcategories 11 and 12 have parentId "1", so they belong under category 1 in the type
        // popup's grid.
        for (long id = 11; id <= 12; id++) {
            Category2Bean sub = new Category2Bean();
            sub.setId(id);
            sub.setName("sub" + id);
            sub.setType("1");
            sub.setParentId("1");
            sub.save();
        }
        filter("level");
        // Four level options are stored; the popup first shows three of them and shows all four
        // after its iv is clicked.
        for (String code : new String[]{"province", "city", "county", "school"}) {
            Filter2Bean option = new Filter2Bean();
            option.setType("1");
            option.setFilterTypeCode("level");
            option.setCode(code);
            option.save();
        }
        // score has no stored options; its row is the range row with et_start.
        filter("score");
    }

    private static FilterBean filter(String code) {
        FilterBean bean = new FilterBean();
        bean.setType("1");
        bean.setFilterTypeCode(code);
        bean.setFilterTypeName(code);
        bean.save();
        return bean;
    }

    /** A click as a person makes it: ButterKnife takes the next click after the looper runs. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typePopupSendsSubCategoriesElseTheCategoryElseAll() {
        CourseTypePopupWindow1 popup = new CourseTypePopupWindow1(activity, listener, 0, "1");
        ListView categories = (ListView) popup.getContentView().findViewById(R.id.lv_popup);
        GridView subs = (GridView) popup.getContentView().findViewById(R.id.gridView);
        View ok = popup.getContentView().findViewById(R.id.tv_ok);
        show(popup);
        click(ok);
        show(popup);
        categories.performItemClick(null, 1, 1);
        click(ok);
        show(popup);
        // The id 12 names subcategory 12, which is then sent instead of the category.
        subs.performItemClick(null, 1, 12);
        click(ok);
        // Sent in order: "" for ok with nothing picked, "1" with only category 1 picked, and "12"
        // once subcategory 12 is picked.
        assertEquals("[, 1, 12]", chosen.toString());
        show(popup);
        categories.performItemClick(null, 1, 1);
        click(ok);
        // This time ok is refused with the toast, and chosen keeps its three entries.
        assertEquals("至少选择一个!", AppHarness.lastToast());
        assertEquals(3, chosen.size());
    }

    @Test
    public void filterPopupJoinsOptionsAndRanges() {
        CourseFilterPopupWindow popup = new CourseFilterPopupWindow(activity, listener, 0, "1");
        ListView rows = (ListView) popup.getContentView().findViewById(R.id.lv_popup);
        View levelRow = rows.getAdapter().getView(0, null, rows);
        GridView options = (GridView) levelRow.findViewById(R.id.gv);
        assertEquals(3, options.getAdapter().getCount());
        levelRow.findViewById(R.id.iv).performClick();
        assertEquals(4, options.getAdapter().getCount());
        View sure = popup.getContentView().findViewById(R.id.tv_sure);
        show(popup);
        click(sure);
        show(popup);
        options.performItemClick(null, 1, 1);
        View scoreRow = rows.getAdapter().getView(1, null, rows);
        ((EditText) scoreRow.findViewById(R.id.et_start)).setText("5");
        // the score row's view shown again for the level row keeps 5 with score
        rows.getAdapter().getView(0, scoreRow, rows);
        // With level option 1 (city) and a start score of 5, sure sends one string holding both
        // filter codes and both values.
        click(sure);
        show(popup);
        click(popup.getContentView().findViewById(R.id.tv_reset));
        click(sure);
        // Three sends: "" before any choice, the level and score string, and "" again after reset.
        assertEquals("[, level,score&&&city_5,, ]", chosen.toString());
    }

    private void show(PopupWindow popup) {
        popup.showAsDropDown(activity.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
