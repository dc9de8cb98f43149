/*
 * Drives a course detail view through three API calls. Each call runs on an IO thread, is
 * delivered on the main thread and is kept in one CompositeSubscription that unsubscribe clears.
 * loadCourseDetail always shows progress and ends in fail, noData or setData. chooseCourse reports
 * its outcome only as a boolean, and setTime stays silent unless the server reports a failure. Of
 * the three calls, only loadCourseDetail touches the progress UI.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.CourseDetailContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CourseDetailPresenterImpl implements CourseDetailContract.CourseDetaiPresenter {

    private CourseDetailContract.CourseDetailView view;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public CourseDetailPresenterImpl(CourseDetailContract.CourseDetailView view) {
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
    public void loadCourseDetail(RequestBean requestBean) {
        // Shown with no flag check, and every branch below hides it again.
        view.showProgress();
        mSubscriptions.add(ApiManager.getApiService().courseDetail(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<CourseDetailBean>>() {
                    @Override
                    public void call(ResponseData<CourseDetailBean> data) {
                        view.hideProgress();
                        if (!data.isSuccess()) {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), data.getMessage());
                            view.fail(data.getMessage());
                        } else if (data.getData() == null) {
                            view.noData();
                        } else {
                            view.setData(data.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideProgress();
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        // A thrown error ends in noData after the error message is shown.
                        view.noData();
                    }
                }));
    }

    @Override
    public void chooseCourse(RequestBean requestBean) {
        mSubscriptions.add(ApiManager.getApiService().chooseCourse(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<Object>>() {
                    @Override
                    public void call(ResponseData<Object> data) {
                        // The view learns the outcome only as true or false. The server's message
                        // is dropped, and a thrown error never reaches the view's chooseCourse.
                        view.chooseCourse(data.isSuccess());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                    }
                }));
    }

    @Override
    public void setTime(RequestBean requestBean) {
        // Saves learning time in the background: there is no progress UI, and a success produces
        // no call to the view.
        mSubscriptions.add(ApiManager.getApiService().saveLearnTime(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<Object>>() {
                    @Override
                    public void call(ResponseData<Object> data) {
                        if (!data.isSuccess()) {
                            // Only a server-side failure reaches the view, through fail, without
                            // the general error message used in loadCourseDetail.
                            view.fail(data.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                    }
                }));
    }
}
