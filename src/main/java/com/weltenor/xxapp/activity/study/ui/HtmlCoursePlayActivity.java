package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.base.BaseActivity;

public class HtmlCoursePlayActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }
}
