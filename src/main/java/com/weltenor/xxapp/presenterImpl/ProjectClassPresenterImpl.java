package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.ProjectClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.ProjectClassContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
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
        request(ApiManager.getApiService().projectClass(requestBean.getParams()), false, new Action1<ResponseData<List<ProjectClassBean>>>() {
            @Override
            public void call(ResponseData<List<ProjectClassBean>> r) {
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
        request(ApiManager.getApiService().changeClass(requestBean.getParams()), true, new Action1<ResponseData<Object>>() {
            @Override
            public void call(ResponseData<Object> r) {
                view.SelectClassResult(true);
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
