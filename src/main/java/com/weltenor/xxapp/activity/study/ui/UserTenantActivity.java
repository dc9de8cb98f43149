/*
 * Shows the build's tenant code from BuildConfig in the text line of the TopBarActivity page.
 */
package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.BuildConfig;
import com.weltenor.xxapp.base.TopBarActivity;

public class UserTenantActivity extends TopBarActivity {

    @Override
    protected String title() {
        return "所属机构";
    }

    @Override
    public void initView() {
        // Must run first, because it assigns text.
        super.initView();
        text.setText("机构代码：" + BuildConfig.APP_TENANTCODE);
    }
}
