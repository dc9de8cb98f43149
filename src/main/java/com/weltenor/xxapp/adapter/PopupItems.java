/*
 * Builds or refreshes one TextView choice for both popup grid adapters, which pass in the option's
 * name and checked state.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.weltenor.xxapp.R;

/**
 * A choice in a popup grid: checked ones are filled with the bar colour.
 */
class PopupItems {

    static View item(Context context, View convertView, String name, boolean checked) {
        // Recycled views are cast to TextView because every view these grids get comes from here.
        // Every property is set again, so nothing from the old row remains.
        TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
        view.setGravity(Gravity.CENTER);
        view.setPadding(8, 16, 8, 16);
        view.setText(name);
        view.setTextColor(checked ? Color.WHITE : Color.DKGRAY);
        view.setBackgroundResource(checked ? R.color.topBarBg : R.drawable.gray_bg);
        return view;
    }
}
