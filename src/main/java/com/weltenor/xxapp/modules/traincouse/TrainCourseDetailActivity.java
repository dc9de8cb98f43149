package com.weltenor.xxapp.modules.traincouse;

import android.view.View;

import com.weltenor.xxapp.bean.RequestBean;

/**
 * An offline training class (extra "classId"): the class detail alone.
 */
public class TrainCourseDetailActivity extends YuanchengDetailActivity {

    @Override
    public void initView() {
        super.initView();
        topbar.setTitle("培训详情");
        layCourse.setVisibility(View.GONE);
    }

    @Override
    protected void loadCourses(RequestBean requestBean) {
    }
}
