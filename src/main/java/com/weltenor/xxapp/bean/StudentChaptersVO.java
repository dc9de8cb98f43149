/*
 * Holds one chapter of a course as a tree node. childs holds nested chapters of the same type, and
 * parentChapterId points upward. The other fields carry the learner's times, coverage, breakpoint
 * and resource links. The class is Serializable, so a chapter can be written together with its
 * children, as long as the list objects set into it are serializable too.
 */
package com.weltenor.xxapp.bean;

import java.io.Serializable;
import java.util.List;

public class StudentChaptersVO implements Serializable {



    private String chapterId;
    private String chapterName;
    private int chapterType;
    /**
     * The parent id is a long while chapterId is a String, so matching a child to its parent needs
     * a conversion.
     */
    private long parentChapterId;
    /**
     * Null until set; nothing here tells a null list from an empty one for a leaf chapter.
     */
    private List<StudentChaptersVO> childs;

    /**
     * These text fields and resourceUrl start as empty strings, so their getters return "" rather
     * than null unless null is set.
     */
    private String chapterOrder = "";
    private String chapterDesc = "";
    private String sfpDesc = "";

    /**
     * Times are longs, and this class states no unit for them.
     */
    private long learnTime;
    private long mobileLearnTime;
    private long lastLearnTime;
    /**
     * Starts at 0 and is not clamped by the setter.
     */
    private float learnCoverRate = 0.00f;
    /**
     * An int position kept as given; nothing checks it against any length.
     */
    private int breakPoint;

    private String resourceUrl = "";
    private String htmlUrl;
    private String pptVideoIndex;
    private String resType;

    private String pptVideoUrl;
    /**
     * Null by default; nothing here ties it to pptVideoUrl or pptVideoIndex.
     */
    private List<String> pptImgList;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getChapterType() {
        return chapterType;
    }

    public void setChapterType(int chapterType) {
        this.chapterType = chapterType;
    }

    public int getBreakPoint() {
        return breakPoint;
    }

    public void setBreakPoint(int breakPoint) {
        this.breakPoint = breakPoint;
    }

    public long getParentChapterId() {
        return parentChapterId;
    }

    public void setParentChapterId(long parentChapterId) {
        this.parentChapterId = parentChapterId;
    }

    public void setLearnTime(long learnTime) {
        this.learnTime = learnTime;
    }

    public long getLearnTime() {
        return learnTime;
    }

    public void setMobileLearnTime(long mobileLearnTime) {
        this.mobileLearnTime = mobileLearnTime;
    }

    public long getMobileLearnTime() {
        return mobileLearnTime;
    }

    public void setLastLearnTime(long lastLearnTime) {
        this.lastLearnTime = lastLearnTime;
    }

    public long getLastLearnTime() {
        return lastLearnTime;
    }

    /**
     * Returns the stored list itself, so adding a child through it changes this node.
     */
    public List<StudentChaptersVO> getChilds() {
        return childs;
    }

    public void setChilds(List<StudentChaptersVO> childs) {
        this.childs = childs;
    }

    public String getChapterDesc() {
        return chapterDesc;
    }

    public void setChapterDesc(String chapterDesc) {
        this.chapterDesc = chapterDesc;
    }

    public String getSfpDesc() {
        return sfpDesc;
    }

    public void setSfpDesc(String sfpDesc) {
        this.sfpDesc = sfpDesc;
    }

    public String getChapterOrder() {
        return chapterOrder;
    }

    public void setChapterOrder(String chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public float getLearnCoverRate() {
        return learnCoverRate;
    }

    public void setLearnCoverRate(float learnCoverRate) {
        this.learnCoverRate = learnCoverRate;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getPptVideoIndex() {
        return pptVideoIndex;
    }

    public void setPptVideoIndex(String pptVideoIndex) {
        this.pptVideoIndex = pptVideoIndex;
    }

    public String getPptVideoUrl() {
        return pptVideoUrl;
    }

    public void setPptVideoUrl(String pptVideoUrl) {
        this.pptVideoUrl = pptVideoUrl;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public List<String> getPptImgList() {
        return pptImgList;
    }

    public void setPptImgList(List<String> pptImgList) {
        this.pptImgList = pptImgList;
    }


}
