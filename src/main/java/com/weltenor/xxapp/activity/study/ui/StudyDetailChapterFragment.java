package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.adapter.KechengItemAdpater;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.StudentChaptersVO;

public class StudyDetailChapterFragment extends BaseFragment {

    public interface ChapterSelectListener {
        void chapterSelect(KechengItemAdpater adapter, StudentChaptersVO vo, int position);
    }

    private ChapterSelectListener chapterSelectListener;

    public void setChapterSelectListener(ChapterSelectListener chapterSelectListener) {
        this.chapterSelectListener = chapterSelectListener;
    }

    public void updateView(int position, int percent) {
    }
}
