/*
 * Feeds a grid of one filter's options, each drawn by PopupItems with its checked state. The fold
 * flag and the list are replaced together through notifyDataSetChanged(boolean, List), which then
 * redraws.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weltenor.xxapp.bean.Filter2Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one filter: folded it shows the first three, else all.
 */
public class CoursePopupFilterGridAdapter extends BaseAdapter {

    private Activity activity;
    private boolean fold;
    private List<Filter2Bean> list = new ArrayList<>();

    public CoursePopupFilterGridAdapter(Activity activity) {
        this.activity = activity;
    }

    public void notifyDataSetChanged(boolean fold, List<Filter2Bean> items) {
        this.fold = fold;
        // A null list becomes empty; any other list is kept by reference, not copied.
        this.list = items == null ? new ArrayList<Filter2Bean>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Folded with 5 options the count is 3; folded with 2 it stays 2; unfolded it is the full
        // size.
        return fold ? Math.min(3, list.size()) : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return PopupItems.item(activity, convertView, list.get(position).getName(), list.get(position).isChecked());
    }
}
