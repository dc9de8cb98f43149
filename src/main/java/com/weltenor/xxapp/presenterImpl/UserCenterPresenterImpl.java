package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.UserCenterContract;

public class UserCenterPresenterImpl implements UserCenterContract.UserCenterPresenter {

    private UserCenterContract.UserCenterView view;

    public UserCenterPresenterImpl(UserCenterContract.UserCenterView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void loadUserInfo(RequestBean requestBean) {
    }

    @Override
    public void loadTuisong(RequestBean requestBean) {
    }

    @Override
    public void qiandao(RequestBean requestBean) {
    }
}
