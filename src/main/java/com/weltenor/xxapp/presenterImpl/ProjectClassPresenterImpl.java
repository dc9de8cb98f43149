package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.ProjectClassContract;

public class ProjectClassPresenterImpl implements ProjectClassContract.ProjectClassPresenter {

    private ProjectClassContract.ProjectClassView view;

    public ProjectClassPresenterImpl(ProjectClassContract.ProjectClassView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void loadProjectClass(RequestBean requestBean) {
    }

    @Override
    public void sumbitSelectClass(RequestBean requestBean) {
    }
}
