package com.weltenor.xxapp.bean;

/**
 * One score record: title, score as a double and creation time as a string, all read-only.
 */
public class ScoreRecordBean {
    private String title;
    private double score;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public double getScore() {
        return score;
    }

    public String getCreateTime() {
        return createTime;
    }
}
