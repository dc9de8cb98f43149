/*
 * Shows the sub-categories in the inherited list as PopupItems choices. A tap flips the bean's own
 * checkItem flag, so any number can be checked at once. The state stays with the beans across
 * setData calls that pass the same objects.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.Category2Bean;

/**
 * The sub-categories of the selected category; a tap checks or unchecks one.
 */
public class CoursePopupTpyeGridAdapter extends MyBaseAdapter {

    private Activity activity;

    public CoursePopupTpyeGridAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setClickItem(int position) {
        Category2Bean bean = (Category2Bean) list.get(position);
        bean.setCheckItem(!bean.isCheckItem());
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return PopupItems.item(activity, convertView, ((Category2Bean) list.get(position)).getName(),
                ((Category2Bean) list.get(position)).isCheckItem());
    }
}
