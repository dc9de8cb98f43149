/*
 * Builds a title bar in code, in the top bar color and 48dp high. It holds a left image button, a
 * white title centred across the full width, and a right image button. Both buttons start as GONE.
 * Each button setter sets its icon and click listener and then makes the button visible, so a
 * button shows only once a caller has given it a listener. Calling a setter again replaces the
 * icon and listener.
 */
package com.weltenor.xxapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltenor.xxapp.R;

/**
 * A title bar: a back button on the left, the title, and a second button on the right.
 */
public class TopBar extends RelativeLayout {

    private ImageView leftButton;
    private TextView titleView;
    private ImageView rightButton2;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.topBarBg));
        // Converts 48dp to pixels for this screen, for example 144 at density 3.0. The value is
        // used as both sides of each button and as the title's height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        leftButton = new ImageView(context);
        leftButton.setVisibility(GONE);
        LayoutParams left = new LayoutParams(size, size);
        left.addRule(ALIGN_PARENT_LEFT);
        addView(leftButton, left);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(18);
        // The text is centred over the whole bar, not between the buttons, because the title is
        // MATCH_PARENT and has no rules placing it beside them.
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        rightButton2 = new ImageView(context);
        rightButton2.setVisibility(GONE);
        LayoutParams right = new LayoutParams(size, size);
        right.addRule(ALIGN_PARENT_RIGHT);
        // rightButton2 is added after the title, so it draws over the title's right end.
        addView(rightButton2, right);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftButtonListener(int iconRes, View.OnClickListener listener) {
        leftButton.setImageResource(iconRes);
        leftButton.setOnClickListener(listener);
        // The button stays GONE until this runs, and the listener is set before the button is
        // shown.
        leftButton.setVisibility(VISIBLE);
    }

    public void setRightButton2Listener(int iconRes, View.OnClickListener listener) {
        rightButton2.setImageResource(iconRes);
        rightButton2.setOnClickListener(listener);
        rightButton2.setVisibility(VISIBLE);
    }
}
