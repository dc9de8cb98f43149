package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weltenor.xxapp.bean.Filter2Bean;

import java.util.ArrayList;
import java.util.List;

public class CoursePopupFilterGridAdapter extends BaseAdapter {

    private Activity activity;
    private boolean showAll;
    private List<Filter2Bean> list = new ArrayList<>();

    public CoursePopupFilterGridAdapter(Activity activity) {
        this.activity = activity;
    }

    public void notifyDataSetChanged(boolean showAll, List<Filter2Bean> items) {
        this.showAll = showAll;
        this.list = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
        return convertView;
    }
}
