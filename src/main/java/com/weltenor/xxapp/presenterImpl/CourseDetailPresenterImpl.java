package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CourseDetailContract;

public class CourseDetailPresenterImpl implements CourseDetailContract.CourseDetaiPresenter {

    private CourseDetailContract.CourseDetailView view;

    public CourseDetailPresenterImpl(CourseDetailContract.CourseDetailView view) {
        this.view = view;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void loadCourseDetail(RequestBean requestBean) {
    }

    @Override
    public void chooseCourse(RequestBean requestBean) {
    }

    @Override
    public void setTime(RequestBean requestBean) {
    }
}
