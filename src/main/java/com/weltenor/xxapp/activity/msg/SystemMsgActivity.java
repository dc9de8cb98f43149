package com.weltenor.xxapp.activity.msg;

import com.weltenor.xxapp.base.BaseActivity;

public class SystemMsgActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }
}
