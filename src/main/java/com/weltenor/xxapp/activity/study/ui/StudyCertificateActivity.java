/*
 * Loads the current user's info and shows the certificate count in the page's text view once
 * setUserData receives it.
 */
package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.base.TopBarActivity;
import com.weltenor.xxapp.bean.LearnUserBean;

public class StudyCertificateActivity extends TopBarActivity {

    @Override
    protected String title() {
        return "我的证书";
    }

    @Override
    public void initView() {
        super.initView();
        presenter.loadUserInfo(userRequest(getUserid()));
    }

    @Override
    public void setUserData(LearnUserBean userInfo) {
        text.setText("已获得证书：" + userInfo.getCertificateNum() + " 张");
    }
}
