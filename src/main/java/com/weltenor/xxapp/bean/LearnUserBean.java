package com.weltenor.xxapp.bean;

/**
 * Read-only user summary used by the reward, score-record and user-center views: icon, nickname,
 * score and currency as doubles, and an int certificate count.
 */
public class LearnUserBean {
    private String userIcon;
    private String nickName;
    private double learningScore;
    private double learnCurrency;
    private int certificateNum;

    public String getUserIcon() {
        return userIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public double getLearningScore() {
        return learningScore;
    }

    public double getLearnCurrency() {
        return learnCurrency;
    }

    public int getCertificateNum() {
        return certificateNum;
    }
}
