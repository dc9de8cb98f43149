package com.weltenor.xxapp.widget.commentView;

import android.app.Activity;
import android.widget.PopupWindow;

public class CommentView {

    public interface CommentListener {
        void sumbit(String edtContent, PopupWindow popupWindow);
    }

    private Activity activity;

    private CommentView(Activity activity) {
        this.activity = activity;
    }

    public static CommentView getInstance(Activity activity) {
        return new CommentView(activity);
    }

    public void showReplayWindow(CommentListener listener) {
    }
}
