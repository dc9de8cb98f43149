/*
 * Lists the chapters of the course passed in the "coursebean" argument and reports taps to a
 * listener set by the host. getAdapter creates the adapter lazily, so the host and onCreateView
 * share one instance whichever calls first. updateView raises a chapter's shown progress on that
 * same adapter. The listener must be set before the user can tap, since the click handler calls it
 * directly.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.weltenor.xxapp.adapter.KechengItemAdpater;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.StudentChaptersVO;

/**
 * The course's chapters ("coursebean"); a tap hands the chapter to the ChapterSelectListener.
 */
public class StudyDetailChapterFragment extends BaseFragment {

    public interface ChapterSelectListener {
        /**
         * Receives the shared adapter along with the chapter and its row, so the host can change
         * that row and refresh the list.
         */
        void chapterSelect(KechengItemAdpater adapter, StudentChaptersVO vo, int position);
    }

    private ChapterSelectListener chapterSelectListener;
    private KechengItemAdpater adapter;

    public void setChapterSelectListener(ChapterSelectListener chapterSelectListener) {
        this.chapterSelectListener = chapterSelectListener;
    }

    /**
     * The chapter list's adapter, made on first use (the host needs it before this view exists).
     */
    public KechengItemAdpater getAdapter(Context context) {
        // Later calls ignore context and return the first adapter; the chapter list is read from
        // the arguments only once.
        if (adapter == null) {
            adapter = new KechengItemAdpater(context);
            adapter.setStudentChaptersVOs(((CourseDetailBean) getArguments().getSerializable("coursebean")).getChapters());
        }
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(activity);
        listView.setAdapter(getAdapter(activity));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the field, which is the adapter getAdapter just returned, so the position
                // matches the rows shown.
                chapterSelectListener.chapterSelect(adapter, adapter.getStudentChaptersVOs().get(position), position);
            }
        });
        return listView;
    }

    /**
     * Only ever raises progress. For example, a stored 40 with percent 30 stays 40, while percent
     * 70 replaces it and refreshes the list.
     */
    public void updateView(int position, int percent) {
        StudentChaptersVO vo = adapter.getStudentChaptersVOs().get(position);
        if (percent > vo.getLearnCoverRate()) {
            vo.setLearnCoverRate(percent);
            // The list is refreshed only when the value changed, so repeated equal reports cause
            // no redraw.
            adapter.notifyDataSetChanged();
        }
    }
}
