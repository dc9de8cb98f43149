package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.MyClassContract;

public class MyClassPresenterImpl implements MyClassContract.MyClassPresenter {

    private MyClassContract.MyClassView view;

    public MyClassPresenterImpl(MyClassContract.MyClassView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void loadMyClass(RequestBean requestBean, boolean isShowLoadingUI) {
    }
}
