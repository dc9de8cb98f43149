/*
 * Asks the server for payment orders of three kinds, reports a paid order, and loads the user's
 * study info, all through Requests. The caller's isShowLoadingUI flag decides whether progress is
 * shown. Each successful answer goes to the matching view setter together with the same flag, so
 * the view can tell which calls ran with progress. Failed answers end in a toast and reach no
 * setter. All subscriptions share one CompositeSubscription, which unsubscribe clears.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.RewardContract;

import rx.functions.Action1;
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
        Requests.request(mSubscriptions, view, ApiManager.getApiService().aliPayOrder(requestBean.getParams()), isShowLoadingUI, new Action1<ResponseData<RewardBean>>() {
            @Override
            public void call(ResponseData<RewardBean> r) {
                // r.getData() is passed on as it is, with no null check, so setAliPayData receives
                // whatever the server's answer held.
                view.setAliPayData(r.getData(), isShowLoadingUI);
            }
        });
    }

    @Override
    public void GenerateWxinPayOrder(RequestBean requestBean, final boolean isShowLoadingUI) {
        Requests.request(mSubscriptions, view, ApiManager.getApiService().wxPayOrder(requestBean.getParams()), isShowLoadingUI, new Action1<ResponseData<RewardBean>>() {
            @Override
            public void call(ResponseData<RewardBean> r) {
                // This is the same flow as the Alipay order but uses wxPayOrder and
                // setWxinPayData.
                view.setWxinPayData(r.getData(), isShowLoadingUI);
            }
        });
    }

    @Override
    public void GenerateYinLianOrder(RequestBean requestBean, final boolean isShowLoadingUI) {
        Requests.request(mSubscriptions, view, ApiManager.getApiService().unionPayOrder(requestBean.getParams()), isShowLoadingUI, new Action1<ResponseData<RewardBean>>() {
            @Override
            public void call(ResponseData<RewardBean> r) {
                // This is the same flow again, here with unionPayOrder and setYinlianPayData.
                view.setYinlianPayData(r.getData(), isShowLoadingUI);
            }
        });
    }

    // The order is paid (online or by coins): the server takes the coins and enrols.
    @Override
    public void paySuccessForClient(RequestBean requestBean, boolean isShowLoadingUI) {
        // The success callback does nothing, so a successful report only hides progress and makes
        // no view call. A failed report still shows the server's message.
        Requests.request(mSubscriptions, view, ApiManager.getApiService().paySuccessForClient(requestBean.getParams()), isShowLoadingUI, new Action1<ResponseData<Object>>() {
            @Override
            public void call(ResponseData<Object> r) {
            }
        });
    }

    @Override
    public void loadUserInfo(RequestBean requestBean, final boolean isShowLoadingUI) {
        // This is the same study-info call as UserCenterPresenterImpl.loadUserInfo. Here a failed
        // answer never reaches the view. There, the failed answer is passed to the callback after
        // the toast and then skipped.
        Requests.request(mSubscriptions, view, ApiManager.getApiService().userStudyinfo(requestBean.getParams()), isShowLoadingUI, new Action1<ResponseData<LearnUserBean>>() {
            @Override
            public void call(ResponseData<LearnUserBean> r) {
                view.setUserData(r.getData(), isShowLoadingUI);
            }
        });
    }
}
