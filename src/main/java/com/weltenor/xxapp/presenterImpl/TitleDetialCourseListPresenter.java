package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;
import com.weltenor.xxapp.contract.TitleDetailCourseListContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TitleDetialCourseListPresenter implements TitleDetailCourseListContract.TitleDetailCourseListPresenter {

    private TitleDetailCourseListContract.CourseView view;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public TitleDetialCourseListPresenter(TitleDetailCourseListContract.CourseView view) {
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
    public void loadData(RequestBean requestBean, final boolean isShouLoadingUI) {
        request(ApiManager.getApiService().programCourseList(requestBean.getParams()), isShouLoadingUI, new Action1<ResponseData<TitleDetailCourseAllBean>>() {
            @Override
            public void call(ResponseData<TitleDetailCourseAllBean> r) {
                view.setData(r.getData(), isShouLoadingUI);
            }
        });
    }

    @Override
    public void projectEnroll(RequestBean requestBean, final boolean isShouLoadingUI) {
        request(ApiManager.getApiService().projectEnroll(requestBean.getParams()), isShouLoadingUI, new Action1<ResponseData<Object>>() {
            @Override
            public void call(ResponseData<Object> r) {
                view.setData(r.getMessage(), isShouLoadingUI);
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
