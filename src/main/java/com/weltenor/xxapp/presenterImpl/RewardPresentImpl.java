package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.RewardContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RewardPresentImpl implements RewardContract.RewardPresenter {

    private RewardContract.RewardView view;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public RewardPresentImpl(RewardContract.RewardView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    @Override
    public void GenerateAliPayOrder(RequestBean requestBean, final boolean isShowLoadingUI) {
        request(ApiManager.getApiService().aliPayOrder(requestBean.getParams()), isShowLoadingUI, new Action1<ResponseData<RewardBean>>() {
            @Override
            public void call(ResponseData<RewardBean> r) {
                view.setAliPayData(r.getData(), isShowLoadingUI);
            }
        });
    }

    @Override
    public void GenerateWxinPayOrder(RequestBean requestBean, final boolean isShowLoadingUI) {
        request(ApiManager.getApiService().wxPayOrder(requestBean.getParams()), isShowLoadingUI, new Action1<ResponseData<RewardBean>>() {
            @Override
            public void call(ResponseData<RewardBean> r) {
                view.setWxinPayData(r.getData(), isShowLoadingUI);
            }
        });
    }

    @Override
    public void GenerateYinLianOrder(RequestBean requestBean, final boolean isShowLoadingUI) {
        request(ApiManager.getApiService().unionPayOrder(requestBean.getParams()), isShowLoadingUI, new Action1<ResponseData<RewardBean>>() {
            @Override
            public void call(ResponseData<RewardBean> r) {
                view.setYinlianPayData(r.getData(), isShowLoadingUI);
            }
        });
    }

    // The order is paid (online or by coins): the server takes the coins and enrols.
    @Override
    public void paySuccessForClient(RequestBean requestBean, boolean isShowLoadingUI) {
        request(ApiManager.getApiService().paySuccessForClient(requestBean.getParams()), isShowLoadingUI, new Action1<ResponseData<Object>>() {
            @Override
            public void call(ResponseData<Object> r) {
            }
        });
    }

    @Override
    public void loadUserInfo(RequestBean requestBean, final boolean isShowLoadingUI) {
        request(ApiManager.getApiService().userStudyinfo(requestBean.getParams()), isShowLoadingUI, new Action1<ResponseData<LearnUserBean>>() {
            @Override
            public void call(ResponseData<LearnUserBean> r) {
                view.setUserData(r.getData(), isShowLoadingUI);
            }
        });
    }

    private <T> void request(Observable<ResponseData<T>> call, final boolean showLoading, final Action1<ResponseData<T>> onSuccess) {
        if (showLoading)
            view.showProgress();
        mSubscriptions.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<T>>() {
                    @Override
                    public void call(ResponseData<T> r) {
                        view.hideProgress();
                        if (r.isSuccess()) {
                            onSuccess.call(r);
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), r.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideProgress();
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                    }
                }));
    }
}
