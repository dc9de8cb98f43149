package com.weltenor.xxapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CBProgressBar extends View {

    private int progress;

    public CBProgressBar(Context context) {
        super(context);
    }

    public CBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
