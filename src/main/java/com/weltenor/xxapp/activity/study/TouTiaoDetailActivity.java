/*
 * Shows one headline item passed as the serializable "newsbean" extra: title, creation time, a
 * blank line, then the content, all in the page's text view.
 */
package com.weltenor.xxapp.activity.study;

import com.weltenor.xxapp.base.TopBarActivity;
import com.weltenor.xxapp.bean.LearnTuisongBean;

public class TouTiaoDetailActivity extends TopBarActivity {

    @Override
    protected String title() {
        return "学习头条";
    }

    @Override
    public void initView() {
        super.initView();
        LearnTuisongBean.NewsListBean bean = (LearnTuisongBean.NewsListBean) getIntent().getSerializableExtra("newsbean");
        text.setText(bean.getTitle() + "\n" + bean.getCreateTime() + "\n\n" + bean.getContent());
    }
}
