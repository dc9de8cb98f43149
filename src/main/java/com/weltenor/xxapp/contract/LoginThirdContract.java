/*
 * Third-party bind view and presenter: BindIn sends a RequestBean, and the view receives a
 * UserBean through setData or a message string through addFalseMsg.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserBean;

public interface LoginThirdContract {

    interface LoginThirdView extends BaseView<LoginThirdPresenter> {
        void setData(UserBean datas, boolean isShowLoadingUI);

        void addFalseMsg(String msg);
    }

    interface LoginThirdPresenter extends BasePresenter {
        void BindIn(RequestBean requestBean, boolean isShowLoadingUI);
    }
}
