/*
 * Draws a light gray track and fills its left part with the top bar color in proportion to
 * progress, redrawing after each setProgress.
 */
package com.weltenor.xxapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.weltenor.xxapp.R;

/**
 * A flat bar filled to progress percent.
 */
public class CBProgressBar extends View {

    private int progress;
    private final Paint paint = new Paint();

    public CBProgressBar(Context context) {
        super(context);
    }

    public CBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Values are not clamped to the 0 to 100 range; the fill width is simply taken from progress
     * as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(getResources().getColor(R.color.topBarBg));
        // The float divisor keeps fractions: a width of 250 at progress 33 fills to 82.5 pixels.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
