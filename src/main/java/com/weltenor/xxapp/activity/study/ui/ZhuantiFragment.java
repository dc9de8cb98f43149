/*
 * Shows a list of training classes and opens a detail screen for the one tapped. onCreateView
 * inflates the layout, binds the views, wires the list adapter and asks the presenter for the
 * first page. The presenter answers through the MyClassView callbacks, and only setData does
 * anything with its answer. Rows are read from trainCourseBeens, the list setData fills, so the
 * click handler and the adapter see the same entries. The "more" label opens
 * TrainCourseMainActivity, and onDestroyView releases the view bindings.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.TrainCourseAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TrainCourseBean;
import com.weltenor.xxapp.contract.MyClassContract;
import com.weltenor.xxapp.modules.traincouse.TrainCourseDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.presenterImpl.MyClassPresenterImpl;
import com.weltenor.xxapp.widget.ZhisouListView;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiFragment extends BaseFragment implements MyClassContract.MyClassView {


    @BindView(R.id.swipe_target)
    ZhisouListView swipeTarget;
    @BindView(R.id.more)
    TextView more;
    /**
     * Filled only by setData. The item click listener indexes it by list position, so it must
     * match what the adapter shows.
     */
    private List<TrainCourseBean> trainCourseBeens = new ArrayList<>();
    private TrainCourseAdapter trainCourseAdapter;
    private List<MyCourseBean> myCourseBeens = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zixueketang_layout, container, false);
        unbinder = ButterKnife.bind(this, view);

        trainCourseAdapter = new TrainCourseAdapter(getActivity());
        swipeTarget.setAdapter(trainCourseAdapter);
        // Type 1 opens YuanchengDetailActivity and any other type opens TrainCourseDetailActivity.
        // Both get the tapped row's class id under the key "classId".
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转到课程详情
                if (trainCourseBeens.get(position).getType() == 1) {
                    Intent intent = new Intent(getActivity(), YuanchengDetailActivity.class);
                    String classid = trainCourseBeens.get(position).getClassId();
                    intent.putExtra("classId", classid);
                    getActivity().startActivity(intent);
                } else {//线下
                    Intent intent = new Intent(getActivity(), TrainCourseDetailActivity.class);
                    String classid = trainCourseBeens.get(position).getClassId();
                    intent.putExtra("classId", classid);
                    getActivity().startActivity(intent);
                }
            }
        });


        myClassPresenter = new MyClassPresenterImpl(this);
        // The load is issued on every onCreateView, and its result arrives later through setData.
        myClassPresenter.loadMyClass(initRequestBean(), true);
        return view;
    }

    private MyClassContract.MyClassPresenter myClassPresenter;
    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so nothing should touch swipeTarget or more once
        // the view is destroyed.
        unbinder.unbind();
    }

    /**
     * Requests the first page of 10 rows with type 1; apart from the userId check, the parameters
     * are the same on every call.
     */
    private RequestBean initRequestBean() {

        RequestBean requestBean = new RequestBean();
        // With no logged-in user info, no userId is sent and the server lists no classes.
        if (MainApplication.getInstance().getUserInfo()!=null){
        requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        }
        requestBean.addParams("type", 1);
        requestBean.addParams("curPage", 1);
        requestBean.addParams("perPage", 10);

        return requestBean;
    }

    @Override
    public void setData(List<TrainCourseBean> data, boolean isLoadMore) {
        // A null or empty result leaves the previous rows on screen. Otherwise the new rows
        // replace the old ones rather than being appended.
        if (null != data && data.size() > 0) {
            trainCourseBeens.clear();
            trainCourseBeens.addAll(data);
            trainCourseAdapter.setCouserbeans(trainCourseBeens);
            trainCourseAdapter.notifyDataSetChanged();
        }

    }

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

    @OnClick(R.id.more)
    public void onClick() {
        // Opens the course main screen; unlike the row clicks, it passes no extra.
        getActivity().startActivity(new Intent(activity,TrainCourseMainActivity.class));
    }
}
