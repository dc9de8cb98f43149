package com.weltenor.xxapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.weltenor.xxapp.bean.ProjectClassBean;

/**
 * One class row of a program: the class the user is in is checked and fixed.
 */
public class SelectClassView extends LinearLayout {

    public RadioButton selectButton;

    public SelectClassView(Context context) {
        this(context, null);
    }

    public SelectClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectButton = new RadioButton(context);
        addView(selectButton);
    }

    public void setView(ProjectClassBean bean) {
        selectButton.setText(bean.getClassName());
        selectButton.setChecked(bean.isJoinFlag());
        selectButton.setClickable(!bean.isJoinFlag());
    }
}
