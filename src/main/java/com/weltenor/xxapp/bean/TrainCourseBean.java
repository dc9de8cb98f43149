package com.weltenor.xxapp.bean;

/**
 * A training class or program with an id and name for each. TrainCourseMainActivity uses its int
 * type to choose the detail screen: 1 opens YuanchengDetailActivity and any other value opens
 * TrainCourseDetailActivity.
 */
public class TrainCourseBean {
    private String classId;
    private String className;
    private int type;
    private String programId;
    private String programName;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getType() {
        return type;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }
}
