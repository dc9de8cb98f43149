/*
 * Shows a course description as one padded TextView built in code, not inflated. The text comes
 * from the CourseDetailBean stored as a Serializable under "coursebean" in the arguments, so that
 * argument must be set before the view is created.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CourseDetailBean;

/**
 * The course's description, from the "coursebean" argument.
 */
public class StudyDetailDescFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(activity);
        // setPadding takes pixels, so 24 is not scaled to screen density.
        textView.setPadding(24, 24, 24, 24);
        textView.setText(((CourseDetailBean) getArguments().getSerializable("coursebean")).getCourseDesc());
        return textView;
    }
}
