/*
 * Signs a user in, either with an account or through a check on a third-party binding, by sending
 * one of two calls through request. request shows progress if asked, runs the call on an IO thread
 * and answers on the main thread. A server failure goes to fail, a success with no user goes to
 * bind, and a returned user goes to setData. Subscriptions are kept in one CompositeSubscription
 * that unsubscribe clears.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.LoginContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private CompositeSubscription mSubscriptions;

    public LoginPresenter(LoginContract.LoginView view) {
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
    public void isBindThird(RequestBean requestBean, boolean isShowLoadingUI) {
        // Shares request with loginIn, so both calls lead to the same three outcomes.
        request(ApiManager.getApiService().isBindThird(requestBean.getParams()), isShowLoadingUI);
    }

    @Override
    public void loginIn(RequestBean requestBean, boolean isShowLoadingUI, boolean isVisitor) {
        // Only the request and the loading flag reach request; isVisitor does not change the call.
        request(ApiManager.getApiService().login(requestBean.getParams()), isShowLoadingUI);
    }

    // an unbound third-party mark answers no user: the view asks for an account to bind
    private void request(Observable<ResponseData<UserBean>> call, final boolean isShowLoadingUI) {
        // Progress is shown only when asked for, but every outcome below hides it.
        if (isShowLoadingUI)
            view.showProgress();
        Subscription subscription = call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<UserBean>>() {
                    @Override
                    public void call(ResponseData<UserBean> responseData) {
                        view.hideProgress();
                        // A server failure goes to fail alone, without the general error message.
                        if (!responseData.isSuccess()) {
                            view.fail(responseData.getMessage());
                        } else if (responseData.getData() == null) {
                            view.bind();
                        } else {
                            view.setData(responseData.getData(), isShowLoadingUI);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        // The error is reported before progress is hidden; the view gets no fail,
                        // bind or setData call.
                        view.hideProgress();
                    }
                });
        // Kept so that unsubscribe can stop a login that is still in flight.
        mSubscriptions.add(subscription);
    }
}
