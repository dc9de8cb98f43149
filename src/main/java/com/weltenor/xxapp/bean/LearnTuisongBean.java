/*
 * Read-only bundle the user-center view receives: a sign flag with its description, a list of
 * study messages and a list of news items, each item type being a static nested class. Only
 * NewsListBean is Serializable; the outer class and StudyMessageListBean are not, so a news item
 * can be serialized on its own but the whole bundle cannot.
 */
package com.weltenor.xxapp.bean;

import java.io.Serializable;
import java.util.List;

public class LearnTuisongBean {
    private boolean hasSign;
    private String signDesc;
    private List<StudyMessageListBean> studyMessageList;
    private List<NewsListBean> newsList;

    public boolean isHasSign() {
        return hasSign;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public List<StudyMessageListBean> getStudyMessageList() {
        return studyMessageList;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * Static, so an item is built without an outer instance; msgType and msgId are plain strings
     * that this class does not interpret.
     */
    public static class StudyMessageListBean {
        private String msgType;
        private String msgId;
        private String title;

        public String getMsgType() {
            return msgType;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The one Serializable type in this file, which is what the java.io.Serializable import
     * serves.
     */
    public static class NewsListBean implements Serializable {
        private String title;
        private String createTime;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
