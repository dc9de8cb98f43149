/*
 * Serializable holder of one chapter id with a getter only; CourseDetailBean carries it as
 * latestLearnChapter.
 */
package com.weltenor.xxapp.bean;

import java.io.Serializable;

public class BreakPointLearnCharpterVO implements Serializable {
    private String chapterId;

    public String getChapterId() {
        return chapterId;
    }
}
