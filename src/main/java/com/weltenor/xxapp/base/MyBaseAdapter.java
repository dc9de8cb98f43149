/*
 * Adapter base holding one raw list that subclasses cast per element; count, items and position
 * ids all come from it.
 */
package com.weltenor.xxapp.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MyBaseAdapter extends BaseAdapter {

    protected List list = new ArrayList();

    public void setData(List data) {
        // Non-null data is kept by reference, so addData appends into the caller's list. That list
        // must be modifiable, and addData's own argument must not be null.
        list = data == null ? new ArrayList() : data;
        notifyDataSetChanged();
    }

    public void addData(List data) {
        list.addAll(data);
        notifyDataSetChanged();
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
}
