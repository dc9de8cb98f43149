package com.weltenor.xxapp.activity.left;

import com.weltenor.xxapp.base.BaseActivity;

public class LeftSettingWebViewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }
}
