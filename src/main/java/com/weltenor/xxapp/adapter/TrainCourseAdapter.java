package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltenor.xxapp.bean.TrainCourseBean;

import java.util.ArrayList;
import java.util.List;

public class TrainCourseAdapter extends BaseAdapter {

    private Context context;
    private List<TrainCourseBean> list = new ArrayList<>();

    public TrainCourseAdapter(Context context) {
        this.context = context;
    }

    public void setCouserbeans(List<TrainCourseBean> list) {
        this.list = list;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        TrainCourseBean bean = list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bean.getProgramName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(bean.getClassName());
        return convertView;
    }
}
