/*
 * Loads either a user's class list or their enrolled program list into a MyClassContract view.
 * Both go through load, which runs the call on an IO thread, answers on the main thread and keeps
 * the subscription for unsubscribe to clear. Non-empty page data goes to setData with a load-more
 * flag. An empty or null page, or a thrown error, goes to noData, and a server failure produces
 * only the general error message. Progress is shown and hidden only when the caller asks.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.TrainCourseBean;
import com.weltenor.xxapp.contract.MyClassContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyClassPresenterImpl implements MyClassContract.MyClassPresenter {

    private MyClassContract.MyClassView view;
    private CompositeSubscription mSubscriptions;

    public MyClassPresenterImpl(MyClassContract.MyClassView view) {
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
    public void loadMyClass(RequestBean requestBean, boolean isShowLoadingUI) {
        // The page number decides the flag: only the string "1" as curPage gives false. Any other
        // value, or none, gives true; for example, curPage "3" is passed on as load more.
        load(ApiManager.getApiService().myClassList(requestBean.getParams()), !"1".equals(requestBean.getParams().get("curPage")), isShowLoadingUI);
    }

    @Override
    public void loadProgramList(RequestBean requestBean, boolean isShowLoadingUI) {
        // The program list is always passed on as a first load, never as more.
        load(ApiManager.getApiService().enrollProgramList(requestBean.getParams()), false, isShowLoadingUI);
    }

    private void load(Observable<ResponseData<List<TrainCourseBean>>> observable, final boolean isLoadMore, final boolean isShowLoadingUI) {
        if (isShowLoadingUI)
            view.showProgress();
        mSubscriptions.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<TrainCourseBean>>>() {
                    @Override
                    public void call(ResponseData<List<TrainCourseBean>> response) {
                        // A server failure calls neither noData nor setData, so the view only sees
                        // the progress hidden.
                        if (!response.isSuccess()) {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), response.getMessage());
                        } else if (response.getPageData() == null || response.getPageData().size() <= 0) {
                            view.noData();
                        } else {
                            view.setData(response.getPageData(), isLoadMore);
                        }
                        // Hidden after the view has been updated, and only when it was shown.
                        if (isShowLoadingUI)
                            view.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShowLoadingUI)
                            view.hideProgress();
                        // Here noData follows the hiding of progress, whereas on success the view
                        // is updated first.
                        view.noData();
                    }
                }));
    }
}
