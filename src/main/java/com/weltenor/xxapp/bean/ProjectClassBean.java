package com.weltenor.xxapp.bean;

/**
 * A class within a project with id, name and joinFlag; only joinFlag has a setter, so it is the
 * one field callers can change.
 */
public class ProjectClassBean {
    private String classId;
    private String className;
    private boolean joinFlag;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public boolean isJoinFlag() {
        return joinFlag;
    }

    public void setJoinFlag(boolean joinFlag) {
        this.joinFlag = joinFlag;
    }
}
