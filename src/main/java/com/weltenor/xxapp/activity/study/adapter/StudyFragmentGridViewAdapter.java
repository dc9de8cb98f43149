package com.weltenor.xxapp.activity.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.weltenor.xxapp.base.MyBaseAdapter;

public class StudyFragmentGridViewAdapter extends MyBaseAdapter {

    private Activity activity;

    public StudyFragmentGridViewAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
