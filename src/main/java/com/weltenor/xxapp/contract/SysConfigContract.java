/*
 * System-config view and presenter: loadData takes RequestBean parameters, and the view receives
 * the SysConfigBean list in setData along with the loading-UI flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigBean;

import java.util.List;

public interface SysConfigContract {

    interface SysConfigView extends BaseView<SysConfigPresenter> {
        void setData(List<SysConfigBean> data, boolean isShowLoadingUI);
    }

    interface SysConfigPresenter extends BasePresenter {
        void loadData(RequestBean requestBean, boolean isShowLoadingUI);
    }
}
