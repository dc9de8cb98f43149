package com.weltenor.xxapp.activity;

import com.weltenor.xxapp.base.BaseActivity;

public class MainActivity extends BaseActivity {

    public void toggleLeftSliding() {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }
}
