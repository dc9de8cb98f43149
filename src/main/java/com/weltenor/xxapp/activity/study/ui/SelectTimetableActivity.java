/*
 * Hosts ZhuantiFragment in the page_content area under a top bar whose title comes from title().
 */
package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.TopBarActivity;

public class SelectTimetableActivity extends TopBarActivity {

    @Override
    protected String title() {
        return "我的课表";
    }

    @Override
    public void initView() {
        super.initView();
        getSupportFragmentManager().beginTransaction().replace(R.id.page_content, new ZhuantiFragment()).commit();
    }
}
