/*
 * Shows each entry of the inherited list as a padded TextView, reusing the recycled view when one
 * is given. Entries must be Strings, because getView casts them.
 */
package com.weltenor.xxapp.activity.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.base.MyBaseAdapter;

public class StudyFragmentGridViewAdapter extends MyBaseAdapter {

    private Activity activity;

    public StudyFragmentGridViewAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView == null ? new TextView(activity) : (TextView) convertView;
        // Padding is given in pixels, not dp, so the physical gap shrinks on denser screens.
        textView.setPadding(16, 16, 16, 16);
        textView.setText((String) list.get(position));
        return textView;
    }
}
