/*
 * Title-detail course-list view and presenter: loadData and projectEnroll take RequestBean
 * parameters. The view has three setData overloads, for a TitleDetailCourseAllBean, a
 * TitleDetailBean or a String, chosen by the argument's static type, so a bare null literal as the
 * first argument does not compile.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;

public interface TitleDetailCourseListContract {

    interface CourseView extends BaseView<TitleDetailCourseListPresenter> {
        void setData(TitleDetailCourseAllBean data, boolean isShouLoadingUI);

        void setData(TitleDetailBean data, boolean isShouLoadingUI);

        void setData(String data, boolean isShouLoadingUI);
    }

    interface TitleDetailCourseListPresenter extends BasePresenter {
        void loadData(RequestBean requestBean, boolean isShouLoadingUI);

        void projectEnroll(RequestBean requestBean, boolean isShouLoadingUI);
    }
}
