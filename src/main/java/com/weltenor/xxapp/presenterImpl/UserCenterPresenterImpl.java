/*
 * Loads the user's study info and tuisong data and runs the qiandao request for one view, all
 * through the private call helper rather than Requests. Unlike Requests, call passes failed
 * answers to the callback as well, after toasting the server's message, and never shows progress
 * itself. Only qiandao shows and hides progress. On a thrown error, call always hides progress and
 * reports noData, whichever request failed.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.UserCenterContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UserCenterPresenterImpl implements UserCenterContract.UserCenterPresenter {

    private UserCenterContract.UserCenterView view;
    private CompositeSubscription mSubscriptions;

    public UserCenterPresenterImpl(UserCenterContract.UserCenterView view) {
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
    public void loadUserInfo(RequestBean requestBean) {
        call(ApiManager.getApiService().userStudyinfo(requestBean.getParams()), new Action1<ResponseData<LearnUserBean>>() {
            @Override
            public void call(ResponseData<LearnUserBean> response) {
                // call has already toasted a failed answer, so here it is only skipped.
                if (response.isSuccess()) {
                    view.setUserData(response.getData());
                }
            }
        });
    }

    @Override
    public void loadTuisong(RequestBean requestBean) {
        call(ApiManager.getApiService().userTuisong(requestBean.getParams()), new Action1<ResponseData<LearnTuisongBean>>() {
            @Override
            public void call(ResponseData<LearnTuisongBean> response) {
                if (response.isSuccess()) {
                    // As in loadUserInfo, a failed answer leaves the view's data untouched.
                    view.setTuiSongData(response.getData());
                }
            }
        });
    }

    @Override
    public void qiandao(RequestBean requestBean) {
        // Progress is shown before the request. Both the answer path below and call's error path
        // hide it.
        view.showProgress();
        call(ApiManager.getApiService().userSign(requestBean.getParams()), new Action1<ResponseData<Object>>() {
            @Override
            public void call(ResponseData<Object> response) {
                view.hideProgress();
                // The view gets false for a failed answer, which comes after the server's message
                // toast. A thrown error gives no qiandaoResult, only hideProgress and noData.
                view.qiandaoResult(response.isSuccess());
            }
        });
    }

    /**
     * Shows the server's message of a failed answer, then hands every answer to onAnswer.
     */
    private <T> void call(Observable<ResponseData<T>> observable, final Action1<ResponseData<T>> onAnswer) {
        // The request is subscribed on io and delivered on the main thread, so onAnswer and every
        // view call run on the UI thread.
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<T>>() {
                    @Override
                    public void call(ResponseData<T> response) {
                        if (!response.isSuccess()) {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), response.getMessage());
                        }
                        onAnswer.call(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        // hideProgress also runs for requests that never showed progress, so the
                        // view must accept it unpaired.
                        view.hideProgress();
                        view.noData();
                    }
                }));
    }
}
