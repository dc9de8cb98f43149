/*
 * Lists the user's classes in a ZhisouListView and opens a class detail screen when a row is
 * tapped. onCreateView builds the list and adapter, creates the presenter, then calls load.
 * Results arrive in setData, which replaces the contents of beans. load and open are protected, so
 * subclasses such as BaomingCenterFragment can change the request and the tap target while keeping
 * the list, adapter and presenter wiring.
 */
package com.weltenor.xxapp.activity.study;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.adapter.TrainCourseAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TrainCourseBean;
import com.weltenor.xxapp.contract.MyClassContract;
import com.weltenor.xxapp.modules.traincouse.TrainCourseDetailActivity;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.presenterImpl.MyClassPresenterImpl;
import com.weltenor.xxapp.widget.ZhisouListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's classes of type 2, as ZhuantiFragment lists those of type 1.
 */
public class ZixueKetangFragment extends BaseFragment implements MyClassContract.MyClassView {

    /**
     * Protected so subclasses can send their own requests through it. It is created in
     * onCreateView, so it is null before the view exists.
     */
    protected MyClassContract.MyClassPresenter presenter;
    /**
     * The list that item clicks index into. setData refills it and hands this same list to the
     * adapter.
     */
    private List<TrainCourseBean> beans = new ArrayList<>();
    private TrainCourseAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ZhisouListView listView = new ZhisouListView(activity);
        adapter = new TrainCourseAdapter(activity);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes beans, which matches the rows because setData gives the adapter
                // this same list.
                open(beans.get(position));
            }
        });
        // Created before load() below, which uses it.
        presenter = new MyClassPresenterImpl(this);
        load();
        return listView;
    }

    protected void load() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        // Only the first page of ten is requested; this list does no further paging.
        requestBean.addParams("type", 2);
        requestBean.addParams("curPage", 1);
        requestBean.addParams("perPage", 10);
        presenter.loadMyClass(requestBean, true);
    }

    protected void open(TrainCourseBean bean) {
        // A type of 1 opens YuanchengDetailActivity, and any other type opens
        // TrainCourseDetailActivity. Both receive the class id as "classId".
        Intent intent = new Intent(activity, bean.getType() == 1 ? YuanchengDetailActivity.class : TrainCourseDetailActivity.class);
        intent.putExtra("classId", bean.getClassId());
        activity.startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void setData(List<TrainCourseBean> data, boolean isLoadMore) {
        // Clearing before addAll makes each result replace the list, even when isLoadMore is true.
        beans.clear();
        beans.addAll(data);
        adapter.setCouserbeans(beans);
        adapter.notifyDataSetChanged();
    }

    /**
     * This and the callbacks below are empty, so this list shows no progress, empty state or error
     * message.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void noData() {
    }

    @Override
    public void setPresenter(MyClassContract.MyClassPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
    }
}
