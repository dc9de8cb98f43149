/*
 * Activity base on the topbar_page layout. initView titles the TopBar from title(), makes its left
 * button finish the screen, finds the text and list views, and creates a UserCenterPresenterImpl
 * bound to this view. Of the UserCenterView callbacks here, only fail, showProgress and
 * hideProgress act; the rest do nothing unless a subclass overrides them.
 */
package com.weltenor.xxapp.base;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.UserCenterContract;
import com.weltenor.xxapp.presenterImpl.UserCenterPresenterImpl;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.List;

/**
 * A screen of layout topbar_page: a TopBar (title, back) over a text, a content frame and a list,
 * with the user's study data from UserCenterPresenter.
 */
public abstract class TopBarActivity extends BaseActivity implements UserCenterContract.UserCenterView {

    protected TextView text;
    protected ListView list;
    protected UserCenterContract.UserCenterPresenter presenter;

    protected abstract String title();

    @Override
    public int getLayoutId() {
        return R.layout.topbar_page;
    }

    /**
     * Subclasses that override this must call super first, because text, list and presenter are
     * assigned here and onDestroy uses presenter.
     */
    @Override
    public void initView() {
        TopBar topbar = (TopBar) findViewById(R.id.topbar);
        topbar.setTitle(title());
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        text = (TextView) findViewById(R.id.page_text);
        list = (ListView) findViewById(R.id.swipe_target);
        presenter = new UserCenterPresenterImpl(this);
    }

    /**
     * Builds a RequestBean whose only param is userId, ready to pass to a presenter call.
     */
    protected RequestBean userRequest(String userId) {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", userId);
        return requestBean;
    }

    @Override
    protected void onDestroy() {
        // presenter exists once onCreate has run initView; unsubscribe runs before the activity's
        // own teardown.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setUserData(LearnUserBean userInfo) {
    }

    @Override
    public void setMenuData(List<AppBean> beans) {
    }

    @Override
    public void setTuiSongData(LearnTuisongBean tuisongBean) {
    }

    @Override
    public void qiandaoResult(boolean result) {
    }

    /**
     * Ignored, because the presenter is assigned directly in initView.
     */
    @Override
    public void setPresenter(UserCenterContract.UserCenterPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void noData() {
    }

    @Override
    public void showProgress() {
        // An empty message makes BaseActivity show its default text.
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }
}
