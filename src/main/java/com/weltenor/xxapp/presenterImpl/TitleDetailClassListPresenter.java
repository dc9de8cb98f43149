package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.ClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.TitleDetailBean;
import com.weltenor.xxapp.contract.TitleDetailClassListContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TitleDetailClassListPresenter implements TitleDetailClassListContract.ClassPresenter {

    private TitleDetailClassListContract.ClassView view;
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public TitleDetailClassListPresenter(TitleDetailClassListContract.ClassView view) {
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
    public void loadClassListData(RequestBean requestBean, final boolean isShouLoadingUI) {
        request(ApiManager.getApiService().programClassList(requestBean.getParams()), isShouLoadingUI, new Action1<ResponseData<List<ClassBean>>>() {
            @Override
            public void call(ResponseData<List<ClassBean>> r) {
                if (r.getData() == null || r.getData().size() == 0) {
                    view.noData();
                } else {
                    view.setData(r.getData(), isShouLoadingUI);
                }
            }
        });
    }

    @Override
    public void loadTitleDetailData(RequestBean requestBean, final boolean isShouLoadingUI) {
        request(ApiManager.getApiService().programDetail(requestBean.getParams()), isShouLoadingUI, new Action1<ResponseData<TitleDetailBean>>() {
            @Override
            public void call(ResponseData<TitleDetailBean> r) {
                view.setData(r.getData(), isShouLoadingUI);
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
