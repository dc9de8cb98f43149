package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.weltenor.xxapp.base.MyBaseAdapter;

public class CommentListAdapter extends MyBaseAdapter {

    public interface OnReplayListener {
        void showDeleteAction(String obj, int position);

        void replayCallBack(String inputString, String parentId, String replyid, PopupWindow pwin);
    }

    private Activity activity;
    private OnReplayListener onReplayListener;

    public CommentListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnReplayListener(OnReplayListener onReplayListener) {
        this.onReplayListener = onReplayListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
