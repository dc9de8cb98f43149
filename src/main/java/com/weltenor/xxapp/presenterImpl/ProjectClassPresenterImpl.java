/*
 * Loads the classes of a project for one view and submits the class the user picks. Both calls go
 * through Requests, which runs them off the main thread and adds each subscription to the shared
 * CompositeSubscription. A null or empty list makes the view show noData, and any other list is
 * passed to setData. unsubscribe clears the composite, so answers still pending no longer reach
 * the view, and the presenter can still be used afterwards.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.ProjectClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.ProjectClassContract;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ProjectClassPresenterImpl implements ProjectClassContract.ProjectClassPresenter {

    private ProjectClassContract.ProjectClassView view;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public ProjectClassPresenterImpl(ProjectClassContract.ProjectClassView view) {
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
    public void loadProjectClass(RequestBean requestBean) {
        // No progress is shown while the list loads, because showLoading is false.
        Requests.request(mSubscriptions, view, ApiManager.getApiService().projectClass(requestBean.getParams()), false, new Action1<ResponseData<List<ProjectClassBean>>>() {
            @Override
            public void call(ResponseData<List<ProjectClassBean>> r) {
                // An empty list is treated like a missing one: both [] and null lead to noData.
                if (r.getData() == null || r.getData().size() == 0) {
                    view.noData();
                } else {
                    view.setData(r.getData());
                }
            }
        });
    }

    @Override
    public void sumbitSelectClass(RequestBean requestBean) {
        // Progress is shown here, and Requests hides it on every answer or error.
        Requests.request(mSubscriptions, view, ApiManager.getApiService().changeClass(requestBean.getParams()), true, new Action1<ResponseData<Object>>() {
            @Override
            public void call(ResponseData<Object> r) {
                // Only successful answers reach this point, so the result is always true. A failed
                // answer ends in a toast with the server's message and never calls
                // SelectClassResult.
                view.SelectClassResult(true);
            }
        });
    }
}
