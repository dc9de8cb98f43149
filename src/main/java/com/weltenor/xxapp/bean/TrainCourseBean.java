package com.weltenor.xxapp.bean;

public class TrainCourseBean {
    private String classId;
    private int type;

    public String getClassId() {
        return classId;
    }

    public int getType() {
        return type;
    }
}
