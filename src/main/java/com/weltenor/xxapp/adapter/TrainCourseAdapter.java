/*
 * Lists TrainCourseBean items as two-line platform rows, with the program name above the class
 * name.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.TrainCourseBean;

import java.util.List;

public class TrainCourseAdapter extends MyBaseAdapter {

    private Context context;

    public TrainCourseAdapter(Context context) {
        this.context = context;
    }

    public void setCouserbeans(List<TrainCourseBean> list) {
        // Replaces the list by reference without redrawing, so callers must call
        // notifyDataSetChanged. Later addData calls write into this same list.
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a null convertView is inflated, so recycled rows keep their two TextViews.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        TrainCourseBean bean = (TrainCourseBean) list.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bean.getProgramName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(bean.getClassName());
        return convertView;
    }
}
