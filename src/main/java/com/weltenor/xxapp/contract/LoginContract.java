/*
 * Login view and presenter: the presenter checks a third-party binding and logs in, the login call
 * taking an extra isVisitor flag, and the view gets a UserBean in setData or a bind() callback.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserBean;

public interface LoginContract {

    interface LoginView extends BaseView<LoginPresenter> {
        void setData(UserBean datas, boolean isShowLoadingUI);

        void bind();
    }

    interface LoginPresenter extends BasePresenter {
        void isBindThird(RequestBean requestBean, boolean isShowLoadingUI);

        void loginIn(RequestBean requestBean, boolean isShowLoadingUI, boolean isVisitor);
    }
}
