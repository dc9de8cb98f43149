/*
 * One row of a title's course list. The no-argument constructor leaves every field at its default,
 * while the two-argument one sets only title and courseType, giving a row whose id, name, score
 * and currency stay null or zero. courseType and select have setters, so a list can change a row's
 * type and selection after the row is built.
 */
package com.weltenor.xxapp.bean;

public class TitleDetailCourseBean {
    private String courseId;
    private String courseName;
    private String title;
    private int courseType;
    private double score;
    private double learnCurrency;
    private boolean select;

    public TitleDetailCourseBean() {
    }

    public TitleDetailCourseBean(String title, int courseType) {
        this.title = title;
        this.courseType = courseType;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTitle() {
        return title;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public double getScore() {
        return score;
    }

    public double getLearnCurrency() {
        return learnCurrency;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
