package com.weltenor.xxapp.activity.study;

import com.weltenor.xxapp.base.BaseActivity;

public class TouTiaoDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }
}
