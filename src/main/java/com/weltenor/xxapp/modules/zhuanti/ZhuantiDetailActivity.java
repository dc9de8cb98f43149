/*
 * Shows one program. initView adds a class-list fragment and a comment fragment to the layout,
 * then asks TitleDetailClassListPresenter for the program header, which arrives in
 * setData(TitleDetailBean, boolean). Pulling up on the SwipeToLoadLayout asks the comment fragment
 * for its next page; pull-down refresh is turned off. setLoadMoreFalse stops that loading spinner
 * and is not called within this class. Of the view callbacks, only the header setData, fail and
 * the two progress methods act; the class-list setData, setPresenter and noData are left empty.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.CommentListFragment;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.ClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleDetailBean;
import com.weltenor.xxapp.contract.TitleDetailClassListContract;
import com.weltenor.xxapp.presenterImpl.TitleDetailClassListPresenter;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * A program (extra "projectId"): its detail, its classes and its comments (paged by pulling up).
 */
public class ZhuantiDetailActivity extends BaseActivity implements TitleDetailClassListContract.ClassView, OnLoadMoreListener {

    private SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Kept so that onLoadMore can ask the same fragment instance for more comments.
     */
    private CommentListFragment commentFragment;

    /**
     * Starts this screen with the program id under "projectId", the extra that initView reads. The
     * static activity reference available to this class is used as the launching context.
     */
    public static void gotoZhuamtiDetailActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("projectId", id);
        ActivityUtils.startActivity(activity, ZhuantiDetailActivity.class, bundle);
    }

    public void setLoadMoreFalse() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhuanti_detail;
    }

    @Override
    public void initView() {
        String projectId = getIntent().getStringExtra("projectId");
        TopBar topbar = (TopBar) findViewById(R.id.topbar);
        topbar.setTitle("专题详情");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        // Only pull-up loading is used; with refresh disabled, a pull-down does nothing.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // The class fragment receives the id under "programId", while the comment fragment and the
        // header request use it as the project id.
        ProjectClassFragment classFragment = new ProjectClassFragment();
        Bundle args = new Bundle();
        args.putString("userId", getUserid());
        args.putString("programId", projectId);
        classFragment.setArguments(args);
        commentFragment = (CommentListFragment) CommentListFragment.getInstance(projectId, CommentListFragment.CommentType.PROGRAM);
        // Both fragments are added in one transaction, into the class_content and comment_content
        // containers.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.class_content, classFragment)
                .add(R.id.comment_content, commentFragment)
                .commit();

        RequestBean requestBean = new RequestBean();
        // The type "program", together with projectId and userId, selects the program header; true
        // is passed as the presenter's loading-UI flag.
        requestBean.addParams("type", "program");
        requestBean.addParams("projectId", projectId);
        requestBean.addParams("userId", getUserid());
        new TitleDetailClassListPresenter(this).loadTitleDetailData(requestBean, true);
    }

    @Override
    public void onLoadMore() {
        // Paging is left to the comment fragment; the spinner keeps turning until setLoadMoreFalse
        // is called.
        commentFragment.getMore();
    }

    @Override
    public void setData(TitleDetailBean data, boolean isShouLoadingUI) {
        // Fills the header. The image shows no_picture while it loads and if it fails. The units
        // come from the "resunit" and "priceunit" preferences, and concatenation turns them into
        // text. For example, a join count of 25 makes the first line read 25人参加.
        Glide.with(this).load(data.getImage()).placeholder(R.mipmap.no_picture).error(R.mipmap.no_picture).dontAnimate().into((ImageView) findViewById(R.id.iv_head));
        ((TextView) findViewById(R.id.tv_title)).setText(data.getName());
        ((TextView) findViewById(R.id.tv_content)).setText(data.getJoinNum() + "人参加"
                + "\n需修：" + ObjectFormatUtils.getDoubleString(data.getScoreNeed()) + SPUtils.get(this, "resunit", "")
                + "\n证书：" + data.getCertificateName()
                + "\n价格：" + ObjectFormatUtils.getDoubleString(data.getPrice()) + SPUtils.get(this, "priceunit", ""));
    }

    /**
     * Left empty; the classes are shown through ProjectClassFragment instead.
     */
    @Override
    public void setData(List<ClassBean> data, boolean isShouLoadingUI) {
    }

    @Override
    public void setPresenter(TitleDetailClassListContract.ClassPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
        // Any failure the presenter passes on is shown as a toast.
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void noData() {
    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }
}
