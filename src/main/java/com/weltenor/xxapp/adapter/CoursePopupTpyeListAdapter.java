package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.CategoryBean;

/**
 * The categories of the type popup; the selected one is the checked one.
 */
public class CoursePopupTpyeListAdapter extends MyBaseAdapter {

    private Activity activity;

    public CoursePopupTpyeListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Checks the category at position alone; tapping the checked one again unchecks it.
     */
    public void selectItem(int position) {
        boolean check = !((CategoryBean) list.get(position)).isCheckItem();
        for (int i = 0; i < list.size(); i++) {
            ((CategoryBean) list.get(i)).setCheckItem(i == position && check);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView == null ? new TextView(activity) : (TextView) convertView;
        CategoryBean bean = (CategoryBean) list.get(position);
        view.setPadding(24, 24, 24, 24);
        view.setText(bean.getName());
        view.setBackgroundColor(bean.isCheckItem() ? Color.WHITE : Color.parseColor("#EEEEEE"));
        return view;
    }
}
