/*
 * Serializable detail of one course as the course-detail view receives it: descriptive strings and
 * links, price and score as doubles, play, time and comment counters, the chapter list and the
 * chapter last learned. Only learnFlag has a setter, so it is the one field this class lets
 * callers change after the object is filled.
 */
package com.weltenor.xxapp.bean;

import java.io.Serializable;
import java.util.List;

public class CourseDetailBean implements Serializable {
    private String courseId;
    private String courseName;
    private String courseIcon;
    private String courseFrom;
    private String courseDesc;
    private String shareUrl;
    private String testUrl;
    /**
     * An int rather than a boolean; this class gives its values no meaning.
     */
    private int hasTest;
    private boolean learnFlag;
    private double coursePrice;
    private double score;
    private int playNum;
    private int totalLearnTime;
    private int commentNum;
    private boolean needReward;
    /**
     * Nothing here initialises this list or latestLearnChapter, so either is null when the answer
     * leaves it out.
     */
    private List<StudentChaptersVO> chapters;
    /**
     * Its type is Serializable as well, so serializing the detail includes this chapter.
     */
    private BreakPointLearnCharpterVO latestLearnChapter;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public String getCourseFrom() {
        return courseFrom;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public int getHasTest() {
        return hasTest;
    }

    public boolean isLearnFlag() {
        return learnFlag;
    }

    public void setLearnFlag(boolean learnFlag) {
        this.learnFlag = learnFlag;
    }

    public double getCoursePrice() {
        return coursePrice;
    }

    public double getScore() {
        return score;
    }

    public int getPlayNum() {
        return playNum;
    }

    public int getTotalLearnTime() {
        return totalLearnTime;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public boolean isNeedReward() {
        return needReward;
    }

    public List<StudentChaptersVO> getChapters() {
        return chapters;
    }

    public BreakPointLearnCharpterVO getLatestLearnChapter() {
        return latestLearnChapter;
    }
}
