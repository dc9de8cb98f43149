/*
 * Shows one program's header details and its list of classes, and lets the user pick a class
 * before choosing courses. onCreate reads the program id from the launching intent and builds two
 * requests, one for the class list and one for the program detail. It asks
 * TitleDetailClassListPresenter to run both, and the presenter answers through the two setData
 * overloads, noData, fail and the progress callbacks. sumbit then hands the program id, the
 * selected class and the program image to SelectCourse2Activity. Pull to refresh reloads only the
 * class list.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.SelectClassAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.ClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleDetailBean;
import com.weltenor.xxapp.contract.TitleDetailClassListContract;
import com.weltenor.xxapp.presenterImpl.TitleDetailClassListPresenter;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class SelectClassActivity extends BaseActivity implements OnRefreshListener, TitleDetailClassListContract.ClassView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.tv_sorse)
    TextView tv_sorse;

    @BindView(R.id.tv_certificate)
    TextView tv_certificate;
    @BindView(R.id.tv_price)
    TextView tv_price;


    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.nodata)
    ImageView nodata;

    @BindView(R.id.lay_sumbit)
    LinearLayout lay_sumbit;

    /**
     * Replaced as a whole by each class-list answer; sumbit reads the chosen entry at the
     * adapter's selected position.
     */
    List<ClassBean> list = new ArrayList<>();

    TitleDetailClassListContract.ClassPresenter presenter;
    /**
     * Built once in initRequestBean and reused for every load, refreshes included.
     */
    RequestBean requestBeanList;
    RequestBean requestBeanDetail;

    SelectClassAdapter adapter;
    /**
     * Program id from the intent extra id; it becomes the programId and projectId parameters and
     * is passed on to the next screen.
     */
    String id = "";
    @OnClick(R.id.tv_sumbit)
    public void sumbit() {
         // With an empty list no class can be picked, so a toast is shown instead of opening the
         // course screen.
         if (list.size()==0) {
            ToastUtil.showToast(activity,"未选择班级！");
        }else{
            startActivity(new Intent(activity,SelectCourse2Activity.class)
            .putExtra("id",id)
                    .putExtra("classid",list.get(adapter.getSelect()).getClassId())
            .putExtra("url",titleDetailBean == null ? "" : titleDetailBean.getImage())
            .putExtra("coursename",list.get(adapter.getSelect()).getClassName()));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.find_select_class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // id must be read before initRequestBean, which copies it into both requests.
        id = getIntent().getStringExtra("id");
        initRequestBean();
        presenter = new TitleDetailClassListPresenter(this);
        // Each answer fills its own part of the screen through its own setData overload.
        presenter.loadClassListData(requestBeanList,true);
        presenter.loadTitleDetailData(requestBeanDetail,true);
    }

    private void initRequestBean() {
        requestBeanDetail = new RequestBean();
        requestBeanDetail.addParams("type","program");
        requestBeanDetail.addParams("projectId",id);
        requestBeanDetail.addParams("userId",getUserid());

        requestBeanList = new RequestBean();
        requestBeanList.addParams("programId",id);
        requestBeanList.addParams("userId",getUserid());
    }

    @Override
    public void initView() {
        topbar.setTitle("选班级");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // On a screen 1080 pixels wide the header becomes 1080 by 493, since 16*1080/35 is 493
        // after integer division.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // header image keeps a 35:16 aspect ratio
        int height = ((16*width)/35);
        iv_head.setLayoutParams(new LinearLayout.LayoutParams(width,height));
        nodata.setVisibility(View.GONE);

        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull to refresh is used; the class request carries no paging parameters.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        adapter = new SelectClassAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }
    /**
     * Kept so sumbit can forward the program image. It stays null until the detail request
     * answers, and sumbit then forwards no image.
     */
    private TitleDetailBean titleDetailBean ;
    @Override
    public void setData(TitleDetailBean data, boolean isShouLoadingUI) {
        titleDetailBean = data;
        // Glide shows no_picture while the image loads and when it fails to load.
        Glide.with(activity).load(data.getImage()).placeholder(R.mipmap.no_picture).error(R.mipmap.no_picture).dontAnimate().into(iv_head);
        tv_title.setText(""+data.getName());
        tv_sum.setText(data.getJoinNum()+"人参加");
        // The score is followed by the unit text saved under resunit, read with an empty default.
        tv_sorse.setText(data.getScoreNeed()+(String)SPUtils.get(this,"resunit",""));
        tv_certificate.setText(""+data.getCertificateName());
        tv_price.setText(ObjectFormatUtils.getDoubleString(data.getPrice()));
    }

    @Override
    public void setData(List<ClassBean> data, boolean isShouLoadingUI) {
        // A placeholder left by an earlier noData is hidden again once classes arrive.
        nodata.setVisibility(View.GONE);
        list = data;
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Only the class list is refreshed; the header keeps the detail that was already loaded.
        presenter.loadClassListData(requestBeanList,true);
    }

    @Override
    public void setPresenter(TitleDetailClassListContract.ClassPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,msg);
    }

    @Override
    public void noData() {
        nodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Both indicators are cleared so the pull-to-refresh spinner stops after onRefresh as well
        // as after the first load.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }
}
