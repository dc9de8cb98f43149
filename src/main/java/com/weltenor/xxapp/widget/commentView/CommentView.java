/*
 * Shows a bottom popup for typing a comment. Each showReplayWindow call inflates a fresh layout
 * into a focusable, full-width PopupWindow over the activity's decor view. The send button passes
 * the trimmed text and the popup to the listener, which decides when to dismiss it. Blank text is
 * ignored, and the popup then stays open.
 */
package com.weltenor.xxapp.widget.commentView;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.weltenor.xxapp.R;

/**
 * The comment input: a popup at the bottom with a text field and a send button.
 */
public class CommentView {

    public interface CommentListener {
        void sumbit(String edtContent, PopupWindow popupWindow);
    }

    private Activity activity;

    private CommentView(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call creates a new object, so no instance is shared between callers.
     */
    public static CommentView getInstance(Activity activity) {
        return new CommentView(activity);
    }

    public void showReplayWindow(final CommentListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.comment_popup, null);
        final EditText editText = (EditText) view.findViewById(R.id.et_comment);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The window resizes for the soft keyboard, so the text field stays above it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        view.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString().trim();
                // Text made only of spaces trims to empty and is not sent.
                if (text.length() > 0) {
                    listener.sumbit(text, popupWindow);
                }
            }
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
