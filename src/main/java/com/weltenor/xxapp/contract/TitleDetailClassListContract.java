/*
 * Title-detail class-list view and presenter: one call loads the title detail and the other its
 * class list. The view has two setData overloads, chosen at compile time by argument type, one for
 * a TitleDetailBean and one for a ClassBean list.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.ClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleDetailBean;

import java.util.List;

public interface TitleDetailClassListContract {

    interface ClassView extends BaseView<ClassPresenter> {
        void setData(TitleDetailBean data, boolean isShouLoadingUI);

        void setData(List<ClassBean> data, boolean isShouLoadingUI);
    }

    interface ClassPresenter extends BasePresenter {
        void loadClassListData(RequestBean requestBean, boolean isShouLoadingUI);

        void loadTitleDetailData(RequestBean requestBean, boolean isShouLoadingUI);
    }
}
