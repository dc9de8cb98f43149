package com.weltenor.xxapp.modules.zhuanti;

import android.os.Bundle;

import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.utils.ActivityUtils;

public class ZhuantiDetailActivity extends BaseActivity {

    public static void gotoZhuamtiDetailActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("projectId", id);
        ActivityUtils.startActivity(activity, ZhuantiDetailActivity.class, bundle);
    }

    public void setLoadMoreFalse() {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }
}
