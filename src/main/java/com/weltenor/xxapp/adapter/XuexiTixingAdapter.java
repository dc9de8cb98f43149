package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltenor.xxapp.bean.LearnTuisongBean;

import java.util.ArrayList;
import java.util.List;

public class XuexiTixingAdapter extends BaseAdapter {

    private Context context;
    private List<LearnTuisongBean.StudyMessageListBean> list = new ArrayList<>();

    public XuexiTixingAdapter(Context context) {
        this.context = context;
    }

    public void setStudyMessageListBeens(List<LearnTuisongBean.StudyMessageListBean> list) {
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
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getTitle());
        return convertView;
    }
}
