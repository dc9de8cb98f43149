/*
 * Runs one server call for a presenter. The Observable is subscribed on the io scheduler and
 * observed on the Android main thread. Its subscription goes into the caller's
 * CompositeSubscription, so clearing that composite cancels the call. Progress is shown first only
 * when showLoading is set, but it is hidden on every outcome. A successful answer goes to
 * onSuccess; a failed answer or a thrown error ends in a toast instead.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * One server call of a presenter: progress around it, the server's message on failure, onSuccess
 * with the answer otherwise.
 */
class Requests {

    static <T> void request(CompositeSubscription subscriptions, final BaseView<?> view, Observable<ResponseData<T>> call,
                            boolean showLoading, final Action1<ResponseData<T>> onSuccess) {
        // This runs on the caller's thread before the subscription starts, so the view gets the
        // call on that thread.
        if (showLoading)
            view.showProgress();
        subscriptions.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<T>>() {
                    @Override
                    public void call(ResponseData<T> r) {
                        // hideProgress is called even when showLoading was false, so the view must
                        // accept it without a matching showProgress.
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
