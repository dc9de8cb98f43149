/*
 * Loads the current user's info and shows the learning-currency balance, formatted by
 * ObjectFormatUtils, followed by the "priceunit" preference, which is empty when not set.
 */
package com.weltenor.xxapp.activity.left;

import com.weltenor.xxapp.base.TopBarActivity;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;

public class LeftCoinActivity extends TopBarActivity {

    @Override
    protected String title() {
        return "我的学币";
    }

    @Override
    public void initView() {
        super.initView();
        presenter.loadUserInfo(userRequest(getUserid()));
    }

    @Override
    public void setUserData(LearnUserBean userInfo) {
        text.setText("学币余额：" + ObjectFormatUtils.getDoubleString(userInfo.getLearnCurrency()) + " " + SPUtils.get(this, "priceunit", ""));
    }
}
