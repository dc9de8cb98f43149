/*
 * Project-class view and presenter: the presenter loads a project's classes and submits a
 * selection, and the view gets the ProjectClassBean list in setData and the submit outcome as a
 * boolean in SelectClassResult.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.ProjectClassBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface ProjectClassContract {

    interface ProjectClassView extends BaseView<ProjectClassPresenter> {
        void setData(List<ProjectClassBean> data);

        void SelectClassResult(boolean result);
    }

    interface ProjectClassPresenter extends BasePresenter {
        void loadProjectClass(RequestBean requestBean);

        void sumbitSelectClass(RequestBean requestBean);
    }
}
