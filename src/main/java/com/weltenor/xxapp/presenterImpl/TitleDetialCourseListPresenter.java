/*
 * Loads a program's course list and enrolls the user in a project for one view through Requests.
 * The caller's flag decides whether progress is shown. Both successes go to view.setData, with the
 * overload chosen by argument type: the course data for loadData and the server's message string
 * for projectEnroll. unsubscribe clears the shared CompositeSubscription.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;
import com.weltenor.xxapp.contract.TitleDetailCourseListContract;

import rx.functions.Action1;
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
        Requests.request(mSubscriptions, view, ApiManager.getApiService().programCourseList(requestBean.getParams()), isShouLoadingUI, new Action1<ResponseData<TitleDetailCourseAllBean>>() {
            @Override
            public void call(ResponseData<TitleDetailCourseAllBean> r) {
                view.setData(r.getData(), isShouLoadingUI);
            }
        });
    }

    @Override
    public void projectEnroll(RequestBean requestBean, final boolean isShouLoadingUI) {
        Requests.request(mSubscriptions, view, ApiManager.getApiService().projectEnroll(requestBean.getParams()), isShouLoadingUI, new Action1<ResponseData<Object>>() {
            @Override
            public void call(ResponseData<Object> r) {
                // The enrollment answer carries no data the view uses, so the message of the
                // successful answer is what the view receives.
                view.setData(r.getMessage(), isShouLoadingUI);
            }
        });
    }
}
