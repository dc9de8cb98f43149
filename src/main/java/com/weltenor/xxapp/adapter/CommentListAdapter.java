/*
 * Draws each CommentBean of the inherited list as a comment_list_item row with name, content and
 * time, and wires its reply button. A tap opens CommentView's reply popup. On submit, the
 * OnReplayListener receives the typed text, the comment's id as parentId, the comment's userId as
 * replyid, and the popup itself.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.widget.commentView.CommentView;

public class CommentListAdapter extends MyBaseAdapter {

    public interface OnReplayListener {
        void showDeleteAction(String obj, int position);

        void replayCallBack(String inputString, String parentId, String replyid, PopupWindow pwin);
    }

    private Activity activity;
    /**
     * Read only when a reply is submitted, so it must be set by then but may be set after rows are
     * drawn.
     */
    private OnReplayListener onReplayListener;

    public CommentListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnReplayListener(OnReplayListener onReplayListener) {
        this.onReplayListener = onReplayListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: only a null convertView is inflated, and later calls rebind the same
        // views.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.comment_list_item, parent, false);
        }
        final CommentBean bean = (CommentBean) list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getNickName());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        // A fresh listener is set on every bind and replaces the one from the comment this view
        // showed before, so the captured bean always matches the shown row.
        convertView.findViewById(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentView.getInstance(activity).showReplayWindow(new CommentView.CommentListener() {
                    @Override
                    public void sumbit(String edtContent, PopupWindow popupWindow) {
                        onReplayListener.replayCallBack(edtContent, bean.getCommentId(), bean.getUserId(), popupWindow);
                    }
                });
            }
        });
        return convertView;
    }
}
