package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.RewardContract;

public class RewardPresentImpl implements RewardContract.RewardPresenter {

    private RewardContract.RewardView view;

    public RewardPresentImpl(RewardContract.RewardView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void GenerateAliPayOrder(RequestBean requestBean, boolean isShowLoadingUI) {
    }

    @Override
    public void GenerateWxinPayOrder(RequestBean requestBean, boolean isShowLoadingUI) {
    }

    @Override
    public void GenerateYinLianOrder(RequestBean requestBean, boolean isShowLoadingUI) {
    }

    @Override
    public void paySuccessForClient(RequestBean requestBean, boolean isShowLoadingUI) {
    }

    @Override
    public void loadUserInfo(RequestBean requestBean, boolean isShowLoadingUI) {
    }
}
