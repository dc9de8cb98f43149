/*
 * Lists the titles of StudyMessageListBean items from LearnTuisongBean, one line per row.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.LearnTuisongBean;

import java.util.List;

public class XuexiTixingAdapter extends MyBaseAdapter {

    private Context context;

    public XuexiTixingAdapter(Context context) {
        this.context = context;
    }

    public void setStudyMessageListBeens(List<LearnTuisongBean.StudyMessageListBean> list) {
        // Keeps the caller's list without redrawing, so notifyDataSetChanged must follow.
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of simple_list_item_1 is itself a TextView, which is why the row is cast
        // directly instead of searching for a child view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(((LearnTuisongBean.StudyMessageListBean) list.get(position)).getTitle());
        return convertView;
    }
}
