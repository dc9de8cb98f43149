/*
 * Loads a user's score records and study info from the API for a ScoreRecordView. Each request
 * runs on the io scheduler, delivers on the Android main thread and reports back through the
 * view's progress, data, noData and fail callbacks. All subscriptions go into one
 * CompositeSubscription, so unsubscribe cancels whatever is still pending. loadData clears that
 * composite first, which also cancels an unfinished loadUserInfo, so call loadUserInfo after
 * loadData when both are needed.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.ScoreRecordBean;
import com.weltenor.xxapp.contract.ScoreRecordContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ScoreRecordPresenter implements ScoreRecordContract.ScoreRecordPresenter {

    ScoreRecordContract.ScoreRecordView ScoreRecordView;
    private CompositeSubscription mSubscriptions; //管理所有Subscription 最后执行unsubscribe方法

    public ScoreRecordPresenter(ScoreRecordContract.ScoreRecordView ScoreRecordView) {
        this.ScoreRecordView = ScoreRecordView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // clear() cancels pending requests but leaves the composite usable, so the presenter can
        // load again afterwards.
        mSubscriptions.clear();
    }

    @Override
    public void loadData(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI)
            ScoreRecordView.showProgress();
        // Drops any earlier request so a stale page cannot reach the view after a newer one.
        mSubscriptions.clear();

        Subscription subscription = ApiManager.getApiService()
                .userlearnScoreList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<ScoreRecordBean>>>() {
                    @Override
                    public void call(ResponseData<List<ScoreRecordBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // A successful response with null or empty pageData counts as no data;
                            // a non-empty message is shown through fail before noData.
                            if (listResponseData.getPageData() == null || listResponseData.getPageData().size() <= 0) {
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    ScoreRecordView.fail(listResponseData.getMessage());
                                }
                                ScoreRecordView.noData();
                            } else {
                                // setData receives the whole response, not just the list, together
                                // with the loading flag.
                                ScoreRecordView.setData(listResponseData, isShowLoadingUI);
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        // hideProgress runs here even when isShowLoadingUI was false, unlike the
                        // error path below.
                        ScoreRecordView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShowLoadingUI)
                            ScoreRecordView.hideProgress();
                        // On any thrown error, such as a network failure, the error is reported
                        // first and the view is then told there is no data.
                        ScoreRecordView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }


    @Override
    public void loadUserInfo(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI)
            ScoreRecordView.showProgress();

        Subscription subscription = ApiManager.getApiService()
                .userStudyinfo(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<LearnUserBean>>() {
                    @Override
                    public void call(ResponseData<LearnUserBean> responseData) {
                        if (responseData.isSuccess()) {
                            // getData() is handed over directly, so a success response without
                            // data reaches setUserData as null.
                            ScoreRecordView.setUserData(responseData.getData(), isShowLoadingUI);
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), responseData.getMessage());
                        }
                        if (isShowLoadingUI)
                            ScoreRecordView.hideProgress();
                    }


                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        // A failure in the study-info request also calls noData, the same callback
                        // used for an empty score list.
                        ScoreRecordView.noData();
                        if (isShowLoadingUI)
                            ScoreRecordView.hideProgress();

                    }
                });
        mSubscriptions.add(subscription);
    }
}
