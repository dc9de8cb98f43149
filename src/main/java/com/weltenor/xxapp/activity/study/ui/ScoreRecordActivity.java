/*
 * Shows the score summary in a text view above a list of score records, loaded ten per page.
 * initView wires the top bar, list adapter and pull-to-load-more, then starts page 1 and the user
 * info request. onLoadMore moves curPage forward and requests the next page, whose rows setData
 * appends. noData ends the loading state, shows an empty or end-of-list message, and rolls curPage
 * back so the same page can be requested again.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.ScoreRecordBean;
import com.weltenor.xxapp.contract.ScoreRecordContract;
import com.weltenor.xxapp.presenterImpl.ScoreRecordPresenter;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * The user's score summary and score records, a page at a time (pull up for the next).
 */
public class ScoreRecordActivity extends BaseActivity implements ScoreRecordContract.ScoreRecordView, OnLoadMoreListener {

    private TextView text;
    private ScoreRecordContract.ScoreRecordPresenter scorePresenter;
    private ArrayAdapter<String> adapter;
    private SwipeToLoadLayout swipeToLoadLayout;
    /**
     * The 1-based page last requested. onLoadMore moves it forward, and noData moves it back.
     */
    private int curPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.topbar_page;
    }

    @Override
    public void initView() {
        TopBar topbar = (TopBar) findViewById(R.id.topbar);
        topbar.setTitle("学分记录");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        text = (TextView) findViewById(R.id.page_text);
        // No backing list is passed, so rows are added one at a time in setData and are never
        // cleared.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.swipe_target)).setAdapter(adapter);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        scorePresenter = new ScoreRecordPresenter(this);
        // loadData cancels pending requests, so the summary is asked for after it.
        load();
        // The summary request is separate from the paged records and shows no loading UI.
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        scorePresenter.loadUserInfo(requestBean, false);
    }

    private void load() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("perPage", 10);
        // Only page 1 shows the loading UI; later pages rely on the pull-up indicator.
        scorePresenter.loadData(requestBean, curPage == 1);
    }

    @Override
    public void onLoadMore() {
        // curPage is moved forward before the request, and noData undoes this if the page comes
        // back empty.
        curPage++;
        load();
    }

    @Override
    protected void onDestroy() {
        scorePresenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setData(ResponseData<List<ScoreRecordBean>> data, boolean isShowLoadingUI) {
        // Ends the pull-up spinner before rows are added, on every page including the first.
        swipeToLoadLayout.setLoadingMore(false);
        for (ScoreRecordBean bean : data.getPageData()) {
            // Each row joins creation time, title and the score with a leading plus, separated by
            // two spaces.
            adapter.add(bean.getCreateTime() + "  " + bean.getTitle() + "  +" + ObjectFormatUtils.getDoubleString(bean.getScore()));
        }
    }

    @Override
    public void setUserData(LearnUserBean userInfo, boolean isShowLoadingUI) {
        // The accumulated score is followed by the "resunit" preference, which is empty when
        // unset.
        text.setText(userInfo.getNickName() + "  累计：" + ObjectFormatUtils.getDoubleString(userInfo.getLearningScore()) + SPUtils.get(this, "resunit", ""));
    }

    @Override
    public void setPresenter(ScoreRecordContract.ScoreRecordPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @Override
    public void noData() {
        swipeToLoadLayout.setLoadingMore(false);
        // curPage still holds the page that came back empty, so 1 means there are no records at
        // all and a higher page means the end was reached.
        ToastUtil.showToast(this, curPage == 1 ? "暂无学分记录" : "没有更多了");
        // Rolling back lets the next pull-up ask for the same page again. For example, an empty
        // page 3 sets curPage back to 2, and the next pull requests page 3 again.
        if (curPage > 1) {
            curPage--;
        }
    }
}
