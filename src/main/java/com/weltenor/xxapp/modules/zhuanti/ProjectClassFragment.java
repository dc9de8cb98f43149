/*
 * Shows the classes of a program as selectable rows and lets the user switch class. After the view
 * is created it asks the presenter for the class list, using userId and programId from the
 * fragment arguments. setData adds one row per class to layout and wires the row buttons so that a
 * single row stays checked. The change-class button builds a submit request from the checked row
 * and from the row whose button is not clickable. On success, SelectClassResult marks the new
 * class as joined and rebuilds the rows from the same list.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.ProjectClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.ProjectClassContract;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.presenterImpl.ProjectClassPresenterImpl;
import com.weltenor.xxapp.widget.SelectClassView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择班级
 */

public class ProjectClassFragment extends BaseFragment implements ProjectClassContract.ProjectClassView, RadioGroup.OnCheckedChangeListener {

    private ProjectClassContract.ProjectClassPresenter projectClassPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.projectclasslayout,container,false);
        // Fields must be bound and the presenter created here, before onViewCreated calls
        // loadProjectClass and before any setData callback touches layout.
        ButterKnife.bind(this, view);
        //init
        projectClassPresenter = new ProjectClassPresenterImpl(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments holding userId and programId; when no arguments were set,
        // getArguments() returns null and this line throws.
        userId = getArguments().getString("userId");
        programId = getArguments().getString("programId");
        projectClassPresenter.loadProjectClass(initRequest());
    }

    @Override
    public void setPresenter(ProjectClassContract.ProjectClassPresenter presenter) {

    }

    @Override
    public void fail(String message) {
    }

    @Override
    public void setData(List<ProjectClassBean> data) {
        // A null or empty list leaves the existing rows and both lists untouched.
        if(data != null && data.size() > 0) {
            projectClassBeens = data;
            selectClassViews = new ArrayList<>();
            for(final ProjectClassBean classBean : data) {
                SelectClassView selectClassView = new SelectClassView(getContext());
                selectClassView.setView(classBean);
                // A row whose button is not clickable opens the class detail screen for its
                // classId when tapped; onClick later treats such a row as the current class.
                if(!selectClassView.selectButton.isClickable()) {
                    selectClassView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), YuanchengDetailActivity.class);
                            intent.putExtra("classId", classBean.getClassId());
                            getActivity().startActivity(intent);
                        }
                    });
                }
                selectClassViews.add(selectClassView);
                selectClassView.selectButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Unchecks every row, then re-checks the one that fired if it became
                        // checked, so a single row stays selected across the whole list.
                        for(SelectClassView selectClassView : selectClassViews) {
                            selectClassView.selectButton.setChecked(false);
                        }
                        if(isChecked) {
                            compoundButton.setChecked(true);
                        }
                    }
                });
                // Rows are appended, so a refresh must clear layout first, as SelectClassResult
                // does.
                layout.addView(selectClassView);
            }
        }

    }

    @Override
    public void noData() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * Empty until setData receives data. Position i matches projectClassBeens position i, which
     * onClick relies on.
     */
    private List<SelectClassView> selectClassViews = new ArrayList<>();

    //参数
    private String userId = "";

    //参数
    private String programId = "";

    /**
     * 网络请求数据转化类
     * @return
     */
    private RequestBean initRequest() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("programId", programId);
        requestBean.addParams("userId", userId);
        return requestBean;
    }

    private List<ProjectClassBean> projectClassBeens = new ArrayList<>();
    /**
     * Selection captured by onClick and read back by SelectClassResult to decide which class gets
     * the join flag.
     */
    ProjectClassBean projectClassBean = null;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        //屏蔽RadioButton选择时间
    }

    @BindView(R.id.change_class_button)
    Button changeClassButton;
    @OnClick(R.id.change_class_button)
    public void onClick() {
        String oclassid = "";
        // Example: rows A (button not clickable), B and C, with C checked, give clazzId = C's id
        // and oclazzId = A's id; while projectClassBean is still null, clazzId goes out empty.
        for(int i = 0; i < selectClassViews.size(); i++) {
            SelectClassView selectClassView = selectClassViews.get(i);
            if(selectClassView.selectButton.isClickable()) {
                if(selectClassView.selectButton.isChecked()) {
                    projectClassBean = projectClassBeens.get(i);
                }
            }else {
                oclassid = projectClassBeens.get(i).getClassId();
            }
        }

        RequestBean requestBean = new RequestBean();
        if(projectClassBean == null) {
            requestBean.addParams("clazzId", "");
        }else{
            requestBean.addParams("clazzId", projectClassBean.getClassId() + "");
        }
        requestBean.addParams("oclazzId", oclassid);
        // userId here comes from the logged-in user held by MainApplication, not from the fragment
        // arguments used for loading.
        requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        projectClassPresenter.sumbitSelectClass(requestBean);
    }

    @Override
    public void SelectClassResult(boolean result) {
        if(result) {
            // Clears every join flag and sets it only on beans whose classId equals the submitted
            // one, so the rebuilt rows reflect the new class.
            if(projectClassBean != null) {
                for(ProjectClassBean classBean : projectClassBeens) {
                    if(classBean.isJoinFlag()) {
                        classBean.setJoinFlag(false);
                    }
                    if(classBean.getClassId().equals(projectClassBean.getClassId())) {
                        classBean.setJoinFlag(true);
                    }
                }
            }
            // Rows must be removed first because setData only appends to layout.
            layout.removeAllViews();
            setData(projectClassBeens);
        }
    }

}
