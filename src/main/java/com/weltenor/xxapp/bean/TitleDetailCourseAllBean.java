package com.weltenor.xxapp.bean;

import java.util.List;

/**
 * Program price plus two course lists, must and select; nothing here initialises either list, so
 * each is null when the answer leaves it out.
 */
public class TitleDetailCourseAllBean {
    private double programPrice;
    private List<TitleDetailCourseBean> mustCourseList;
    private List<TitleDetailCourseBean> selectCourseList;

    public double getProgramPrice() {
        return programPrice;
    }

    public List<TitleDetailCourseBean> getMustCourseList() {
        return mustCourseList;
    }

    public List<TitleDetailCourseBean> getSelectCourseList() {
        return selectCourseList;
    }
}
