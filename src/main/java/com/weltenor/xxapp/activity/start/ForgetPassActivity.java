package com.weltenor.xxapp.activity.start;

import com.weltenor.xxapp.base.BaseActivity;

public class ForgetPassActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }
}
