/*
 * On every draw, builds a circle path centred in the view, with half the shorter side as its
 * radius. The canvas is clipped to that circle before ImageView draws the image.
 */
package com.weltenor.xxapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image cut to the circle that fits the view.
 */
public class CircleImageView extends ImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path circle = new Path();
        // For a 200 by 100 view, the circle is centred at (100, 50) with a radius of 50, so the
        // parts of the image left and right of it are cut away.
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(circle);
        super.onDraw(canvas);
    }
}
