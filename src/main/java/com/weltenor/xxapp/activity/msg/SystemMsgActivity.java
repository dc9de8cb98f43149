/*
 * Loads the current user's push data through the base presenter, then shows its study message list
 * in the page's list view through a XuexiTixingAdapter.
 */
package com.weltenor.xxapp.activity.msg;

import com.weltenor.xxapp.adapter.XuexiTixingAdapter;
import com.weltenor.xxapp.base.TopBarActivity;
import com.weltenor.xxapp.bean.LearnTuisongBean;

public class SystemMsgActivity extends TopBarActivity {

    @Override
    protected String title() {
        return "学习提醒";
    }

    @Override
    public void initView() {
        super.initView();
        presenter.loadTuisong(userRequest(getUserid()));
    }

    @Override
    public void setTuiSongData(LearnTuisongBean tuisongBean) {
        // A new adapter is made for each response, so every result replaces the list instead of
        // adding to it.
        XuexiTixingAdapter adapter = new XuexiTixingAdapter(this);
        adapter.setStudyMessageListBeens(tuisongBean.getStudyMessageList());
        list.setAdapter(adapter);
    }
}
