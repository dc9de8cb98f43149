/*
 * Binds a third-party login to an account through one API call, run on an IO thread and answered
 * on the main thread. A success hands the returned user to setData, and a server failure hands its
 * message to addFalseMsg. A thrown error is reported and only hides the progress. The subscription
 * is kept in a CompositeSubscription that unsubscribe clears.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.LoginThirdContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginThirdPresenter implements LoginThirdContract.LoginThirdPresenter {

    private LoginThirdContract.LoginThirdView view;
    private CompositeSubscription mSubscriptions;

    public LoginThirdPresenter(LoginThirdContract.LoginThirdView view) {
        this.view = view;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    @Override
    public void BindIn(RequestBean requestBean, final boolean isShowLoadingUI) {
        // Progress is shown only when asked for, but hideProgress runs on every outcome.
        if (isShowLoadingUI)
            view.showProgress();
        Subscription subscription = ApiManager.getApiService()
                .bindThird(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<UserBean>>() {
                    @Override
                    public void call(ResponseData<UserBean> responseData) {
                        view.hideProgress();
                        if (responseData.isSuccess()) {
                            // setData receives whatever user came back, with no separate branch
                            // for a missing user.
                            view.setData(responseData.getData(), isShowLoadingUI);
                        } else {
                            // Failure text goes to addFalseMsg rather than to a general error
                            // message.
                            view.addFalseMsg(responseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        view.hideProgress();
                    }
                });
        // Kept so that unsubscribe can stop a bind that is still pending.
        mSubscriptions.add(subscription);
    }
}
