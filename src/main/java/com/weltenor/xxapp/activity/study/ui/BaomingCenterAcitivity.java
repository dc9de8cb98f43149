/*
 * Hosts BaomingCenterFragment in the page_content area under a top bar whose title comes from
 * title().
 */
package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.TopBarActivity;

public class BaomingCenterAcitivity extends TopBarActivity {

    @Override
    protected String title() {
        return "报名中心";
    }

    @Override
    public void initView() {
        super.initView();
        getSupportFragmentManager().beginTransaction().replace(R.id.page_content, new BaomingCenterFragment()).commit();
    }
}
