/*
 * Fetches and posts comments on behalf of a CommentContract view. Each call runs on an IO thread,
 * is delivered on the main thread and is kept in one CompositeSubscription that unsubscribe
 * clears; subscribe does nothing. getData sorts each response into fail, noData or setData.
 * commitCommentData passes the server's message to returnCommitData on success.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.CommentContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CommentListPresenterImpl implements CommentContract.CommentPresenter {

    /**
     * Held for the presenter's whole life; every callback below calls it.
     */
    private CommentContract.CommentView view;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public CommentListPresenterImpl(CommentContract.CommentView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    /**
     * The flag decides whether the progress UI is shown, and it is handed back to setData
     * unchanged.
     */
    @Override
    public void getData(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI)
            view.showProgress();
        mSubscriptions.add(ApiManager.getApiService().commentList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<CommentBean>>>() {
                    @Override
                    public void call(ResponseData<List<CommentBean>> data) {
                        // hideProgress is called even when showProgress was skipped because the
                        // flag was false.
                        view.hideProgress();
                        if (!data.isSuccess()) {
                            // A server failure is reported twice: once as the general error
                            // message and once through the view's fail.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), data.getMessage());
                            view.fail(data.getMessage());
                        } else if (data.getPageData() == null || data.getPageData().isEmpty()) {
                            view.noData();
                        } else {
                            view.setData(data.getPageData(), isShowLoadingUI);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideProgress();
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        // A thrown error also ends in noData, so the view gets the same call it
                        // gets for an empty page.
                        view.noData();
                    }
                }));
    }

    @Override
    public void commitCommentData(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI)
            view.showProgress();
        mSubscriptions.add(ApiManager.getApiService().commitComment(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<Object>>() {
                    @Override
                    public void call(ResponseData<Object> data) {
                        view.hideProgress();
                        if (data.isSuccess()) {
                            // On success the view receives the server's message, not any returned
                            // data.
                            view.returnCommitData(data.getMessage(), isShowLoadingUI);
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), data.getMessage());
                            view.fail(data.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A thrown error here only hides the progress and reports the error;
                        // unlike getData, the view gets no fail or noData call.
                        view.hideProgress();
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                    }
                }));
    }
}
