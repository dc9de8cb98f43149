/*
 * Class id and name with getters only; no method here sets them.
 */
package com.weltenor.xxapp.bean;

public class ClassBean {
    private String classId;
    private String className;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}
