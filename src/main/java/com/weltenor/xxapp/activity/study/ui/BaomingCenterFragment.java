/*
 * Reuses ZixueKetangFragment's list, adapter and presenter, but loads the program list instead of
 * the user's classes. A tapped row opens SelectClassActivity with the bean's program id as "id",
 * instead of a class detail screen.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.content.Intent;

import com.weltenor.xxapp.activity.find.SelectClassActivity;
import com.weltenor.xxapp.activity.study.ZixueKetangFragment;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TrainCourseBean;

/**
 * The programs open for enrolment; a row opens the program's class choice.
 */
public class BaomingCenterFragment extends ZixueKetangFragment {

    @Override
    protected void load() {
        // The RequestBean is empty, so no user id or paging is sent with this request.
        presenter.loadProgramList(new RequestBean(), true);
    }

    @Override
    protected void open(TrainCourseBean bean) {
        Intent intent = new Intent(activity, SelectClassActivity.class);
        intent.putExtra("id", bean.getProgramId());
        activity.startActivity(intent);
    }
}
