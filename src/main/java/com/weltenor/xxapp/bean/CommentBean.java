/*
 * One comment as the comment view receives it: comment and user ids, author nickname, text and
 * creation time, all strings with getters only.
 */
package com.weltenor.xxapp.bean;

public class CommentBean {
    private String commentId;
    private String userId;
    private String nickName;
    private String content;
    private String createTime;

    public String getCommentId() {
        return commentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
