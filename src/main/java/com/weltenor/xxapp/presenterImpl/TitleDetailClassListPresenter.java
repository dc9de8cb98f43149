/*
 * Loads a program's class list and its title detail for one view through Requests. The caller's
 * isShouLoadingUI flag decides whether progress is shown. Both results go to overloads of
 * view.setData, chosen by the compile-time type of r.getData(), and the flag is passed back with
 * them. A null or empty class list goes to noData instead. unsubscribe cancels all pending calls
 * together.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.ClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.TitleDetailBean;
import com.weltenor.xxapp.contract.TitleDetailClassListContract;

import java.util.List;

import rx.functions.Action1;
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
        Requests.request(mSubscriptions, view, ApiManager.getApiService().programClassList(requestBean.getParams()), isShouLoadingUI, new Action1<ResponseData<List<ClassBean>>>() {
            @Override
            public void call(ResponseData<List<ClassBean>> r) {
                // Null and size 0 are treated alike. noData does not receive the flag, unlike
                // setData.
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
        Requests.request(mSubscriptions, view, ApiManager.getApiService().programDetail(requestBean.getParams()), isShouLoadingUI, new Action1<ResponseData<TitleDetailBean>>() {
            @Override
            public void call(ResponseData<TitleDetailBean> r) {
                // There is no empty check here, so a null TitleDetailBean on a successful answer
                // is passed to setData as it is.
                view.setData(r.getData(), isShouLoadingUI);
            }
        });
    }
}
