package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.weltenor.xxapp.base.MyBaseAdapter;

public class CoursePopupTpyeListAdapter extends MyBaseAdapter {

    private Activity activity;

    public CoursePopupTpyeListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void selectItem(int position) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
