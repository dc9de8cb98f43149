package com.weltenor.xxapp.bean;

/**
 * Read-only login result: user id, nickname and whether the account is a visitor.
 */
public class UserBean {
    private String userId;
    private String nickName;
    private boolean visitor;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isVisitor() {
        return visitor;
    }
}
