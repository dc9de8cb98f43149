package com.weltenor.xxapp.modules.traincouse;

import com.weltenor.xxapp.base.BaseActivity;

public class YuanchengDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }
}
