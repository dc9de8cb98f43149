/*
 * Class-list view and presenter: loadMyClass and loadProgramList take RequestBean parameters, and
 * the view receives a TrainCourseBean list; TrainCourseMainActivity implements the view and
 * replaces its whole list on each call.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TrainCourseBean;

import java.util.List;

public interface MyClassContract {

    interface MyClassView extends BaseView<MyClassPresenter> {
        void setData(List<TrainCourseBean> data, boolean isLoadMore);
    }

    interface MyClassPresenter extends BasePresenter {
        void loadMyClass(RequestBean requestBean, boolean isShowLoadingUI);

        void loadProgramList(RequestBean requestBean, boolean isShowLoadingUI);
    }
}
