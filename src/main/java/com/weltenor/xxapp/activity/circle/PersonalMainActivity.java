package com.weltenor.xxapp.activity.circle;

import com.weltenor.xxapp.base.BaseActivity;

public class PersonalMainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }
}
