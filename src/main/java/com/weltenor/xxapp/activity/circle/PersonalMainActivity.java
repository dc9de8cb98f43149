/*
 * Loads the user info of the id in the "userId" extra, or of the current user when that extra is
 * absent. It then shows nickname, score, currency and certificate count as lines in the page's
 * text view.
 */
package com.weltenor.xxapp.activity.circle;

import com.weltenor.xxapp.base.TopBarActivity;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.utils.ObjectFormatUtils;

public class PersonalMainActivity extends TopBarActivity {

    @Override
    protected String title() {
        return "个人主页";
    }

    /**
     * The profile of extra "userId", or of the user.
     */
    @Override
    public void initView() {
        super.initView();
        String userId = getIntent().getStringExtra("userId");
        presenter.loadUserInfo(userRequest(userId == null ? getUserid() : userId));
    }

    @Override
    public void setUserData(LearnUserBean userInfo) {
        // Four lines joined by "\n". Score and currency pass through
        // ObjectFormatUtils.getDoubleString; the certificate count is appended as it is.
        text.setText(userInfo.getNickName() + "\n学分：" + ObjectFormatUtils.getDoubleString(userInfo.getLearningScore())
                + "\n学币：" + ObjectFormatUtils.getDoubleString(userInfo.getLearnCurrency()) + "\n证书：" + userInfo.getCertificateNum());
    }
}
