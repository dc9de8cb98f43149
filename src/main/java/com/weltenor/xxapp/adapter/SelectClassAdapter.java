package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.weltenor.xxapp.base.MyBaseAdapter;

public class SelectClassAdapter extends MyBaseAdapter {

    private Activity activity;
    private int select = 0;

    public SelectClassAdapter(Activity activity) {
        this.activity = activity;
    }

    public int getSelect() {
        return select;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
