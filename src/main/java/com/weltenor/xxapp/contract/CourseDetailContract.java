/*
 * Course-detail view and presenter: the presenter loads the detail, chooses the course and sets
 * time from RequestBean parameters, and the view receives the CourseDetailBean in setData and a
 * boolean in chooseCourse.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.RequestBean;

public interface CourseDetailContract {

    interface CourseDetailView extends BaseView<CourseDetaiPresenter> {
        void setData(CourseDetailBean courseDetailBean);

        void chooseCourse(boolean flag);
    }

    interface CourseDetaiPresenter extends BasePresenter {
        void loadCourseDetail(RequestBean requestBean);

        void chooseCourse(RequestBean requestBean);

        void setTime(RequestBean requestBean);
    }
}
