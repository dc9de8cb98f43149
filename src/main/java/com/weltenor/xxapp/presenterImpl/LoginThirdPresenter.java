package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.LoginThirdContract;

public class LoginThirdPresenter implements LoginThirdContract.LoginThirdPresenter {

    private LoginThirdContract.LoginThirdView view;

    public LoginThirdPresenter(LoginThirdContract.LoginThirdView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void BindIn(RequestBean requestBean, boolean isShowLoadingUI) {
    }
}
