/*
 * Holds a class's courses in two lists, mustCourseList and selectCourseList, each with its own
 * course count and score total, plus the class id. The counts and totals are separate int fields
 * and are not computed from the lists. Nothing keeps them in step when a list changes. Each list
 * entry is a CourseListBean that also carries fields only.
 */
package com.weltenor.xxapp.bean;

import java.util.List;

public class MyGroupCourseDataBean extends BaseBean{

    private String clazzId;
    /**
     * Example: a list of three courses scoring 2, 3 and 5 is not summed here, so the score total
     * reads 10 only if 10 is set.
     */
    private int mustCourseNum;
    private int mustCourseScore;
    private int selectCourseNum;
    private int selectCourseScore;

    /**
     * Both lists start null and are returned without copying, so edits made through a getter
     * change this bean.
     */
    private List<CourseListBean> mustCourseList;

    private List<CourseListBean> selectCourseList;

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public int getMustCourseNum() {
        return mustCourseNum;
    }

    public void setMustCourseNum(int mustCourseNum) {
        this.mustCourseNum = mustCourseNum;
    }

    public int getMustCourseScore() {
        return mustCourseScore;
    }

    public void setMustCourseScore(int mustCourseScore) {
        this.mustCourseScore = mustCourseScore;
    }

    public int getSelectCourseNum() {
        return selectCourseNum;
    }

    public void setSelectCourseNum(int selectCourseNum) {
        this.selectCourseNum = selectCourseNum;
    }

    public int getSelectCourseScore() {
        return selectCourseScore;
    }

    public void setSelectCourseScore(int selectCourseScore) {
        this.selectCourseScore = selectCourseScore;
    }

    public List<CourseListBean> getMustCourseList() {
        return mustCourseList;
    }

    public void setMustCourseList(List<CourseListBean> mustCourseList) {
        this.mustCourseList = mustCourseList;
    }

    public List<CourseListBean> getSelectCourseList() {
        return selectCourseList;
    }

    public void setSelectCourseList(List<CourseListBean> selectCourseList) {
        this.selectCourseList = selectCourseList;
    }

    /**
     * One course entry, used by both lists; static so it can be created on its own.
     */
    public static class CourseListBean {
        /**
         * Start and end times are raw strings, and nothing here orders or parses them.
         */
        private String courseEndTime;
        private String courseIcon;
        /**
         * Held as an int, while the outer clazzId is a String.
         */
        private int courseId;
        private String courseName;
        /**
         * Whole-number score, matching the int totals in the outer bean.
         */
        private int courseScore;
        private String courseStartTime;
        private int learnTime;
        /**
         * Progress is a double with no range check, and status is an int whose values are not
         * interpreted here.
         */
        private double progress;
        private int status;

        public String getCourseEndTime() {
            return courseEndTime;
        }

        public void setCourseEndTime(String courseEndTime) {
            this.courseEndTime = courseEndTime;
        }

        public String getCourseIcon() {
            return courseIcon;
        }

        public void setCourseIcon(String courseIcon) {
            this.courseIcon = courseIcon;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseScore() {
            return courseScore;
        }

        public void setCourseScore(int courseScore) {
            this.courseScore = courseScore;
        }

        public String getCourseStartTime() {
            return courseStartTime;
        }

        public void setCourseStartTime(String courseStartTime) {
            this.courseStartTime = courseStartTime;
        }

        public int getLearnTime() {
            return learnTime;
        }

        public void setLearnTime(int learnTime) {
            this.learnTime = learnTime;
        }

        public double getProgress() {
            return progress;
        }

        public void setProgress(double progress) {
            this.progress = progress;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
