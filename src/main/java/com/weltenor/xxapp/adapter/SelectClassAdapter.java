/*
 * Lists ClassBean names as radio rows from the inherited list and tracks one selected index, which
 * getSelect reads back. A row tap stores its position and redraws, and each redraw checks only the
 * row whose position equals select.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.ClassBean;

/**
 * The classes of a program, one of them selected (row 0 until another row is tapped).
 */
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.select_class_item, parent, false);
        }
        RadioButton name = (RadioButton) convertView.findViewById(R.id.rb_select);
        name.setText(((ClassBean) list.get(position)).getClassName());
        // Example: after a tap on row 2, select is 2, so row 2 is checked and rows 0, 1 and 3 are
        // cleared.
        name.setChecked(position == select);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = position;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
