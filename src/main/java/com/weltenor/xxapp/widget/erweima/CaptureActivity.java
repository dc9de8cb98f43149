package com.weltenor.xxapp.widget.erweima;

import com.weltenor.xxapp.base.BaseActivity;

public class CaptureActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }
}
