/*
 * Adapts a course's chapter list to rows that show the chapter name, a progress bar and a status
 * icon, with one row highlighted as the current chapter. The highlighted row is chosen in order:
 * first an explicit selectPosition, then the row whose chapter id matches the break-point chapter,
 * then row 0. Every other row gets a white background and an icon picked from its coverage: 0 for
 * start, 100 for review, anything else for continue. Callers swap the chapter list, the selection
 * and the break point through setters, none of which refreshes the list.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.BreakPointLearnCharpterVO;
import com.weltenor.xxapp.bean.StudentChaptersVO;
import com.weltenor.xxapp.widget.CBProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表的item
 * Chapter list for a course. It marks one row as the current chapter.
 */
public class KechengItemAdpater extends BaseAdapter {


    private LayoutInflater mInflater = null;
    /**
     * Starts empty, so getCount is 0 before setStudentChaptersVOs is called. The setter stores the
     * caller's list reference as given.
     */
    private List<StudentChaptersVO> studentChaptersVOs = new ArrayList<>();


    private Context context;
    /**
     * -1 means no explicit selection. Any other value overrides both the break point and the
     * default first row.
     */
    private int selectPosition =-1;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Consulted only while selectPosition is -1. A null value falls back to highlighting row 0.
     */
    private BreakPointLearnCharpterVO breakPointLearnCharpterVO;


    public BreakPointLearnCharpterVO getBreakPointLearnCharpterVO() {
        return breakPointLearnCharpterVO;
    }

    public void setBreakPointLearnCharpterVO(BreakPointLearnCharpterVO breakPointLearnCharpterVO) {
        this.breakPointLearnCharpterVO = breakPointLearnCharpterVO;
    }

    public List<StudentChaptersVO> getStudentChaptersVOs() {
        return studentChaptersVOs;
    }

    public void setStudentChaptersVOs(List<StudentChaptersVO> studentChaptersVOs) {
        this.studentChaptersVOs = studentChaptersVOs;
    }

    public KechengItemAdpater(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return studentChaptersVOs.size();
    }

    @Override
    public Object getItem(int i) {
        return studentChaptersVOs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final StudentChaptersVO studentChaptersVO = studentChaptersVOs.get(i);

        ViewHolder holder = null;

        if (view == null) {
            view =
                    mInflater.inflate(R.layout.kecheng_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvItemTitle.setText(studentChaptersVO.getChapterName());
        // The cast drops any fraction of the coverage, while the icon checks below compare the
        // full value. If the rate were 99.5, the bar would show 99 and the icon would be continue,
        // since the rate is neither 0 nor 100.
        holder.myProgress.setProgress((int) studentChaptersVO.getLearnCoverRate());

        Log.e("chengcl", "kechengItemAdpater");
        // Sets the icon from coverage for every row. The branches below set it again and put the
        // current-chapter icon on the highlighted row.
        if (studentChaptersVO.getLearnCoverRate() == 0) {//开始
            holder.tvItemType.setImageResource(R.mipmap.kaishi);
        } else if (studentChaptersVO.getLearnCoverRate() == 100) {//复习
            holder.tvItemType.setImageResource(R.mipmap.fuxi);
        } else {//继续
            holder.tvItemType.setImageResource(R.mipmap.jixu);
        }

        if (selectPosition !=-1) {
            if (i == selectPosition) {
                view.setBackgroundColor(context.getResources().getColor(R.color.gray5));
                holder.tvItemType.setImageResource(R.mipmap.zhengzai);
            } else {
                // White is set explicitly because a recycled view may still carry the gray
                // highlight of another row.
                view.setBackgroundColor(Color.parseColor("#ffffff"));
                if (studentChaptersVO.getLearnCoverRate() == 0) {//开始
                    holder.tvItemType.setImageResource(R.mipmap.kaishi);
                } else if (studentChaptersVO.getLearnCoverRate() == 100) {//复习
                    holder.tvItemType.setImageResource(R.mipmap.fuxi);
                } else {//继续
                    holder.tvItemType.setImageResource(R.mipmap.jixu);
                }
            }
        } else {
            //断点续学
            if (breakPointLearnCharpterVO != null) {

                // Matched by chapter id, not by position. If no row matches, no row is
                // highlighted.
                if (breakPointLearnCharpterVO.getChapterId().equals(studentChaptersVO.getChapterId())) {
                    view.setBackgroundColor(context.getResources().getColor(R.color.gray5));
                    holder.tvItemType.setImageResource(R.mipmap.zhengzai);
                } else {
                    view.setBackgroundColor(Color.parseColor("#ffffff"));
                    if (studentChaptersVO.getLearnCoverRate() == 0) {//开始
                        holder.tvItemType.setImageResource(R.mipmap.kaishi);
                    } else if (studentChaptersVO.getLearnCoverRate() == 100) {//复习
                        holder.tvItemType.setImageResource(R.mipmap.fuxi);
                    } else {//继续
                        holder.tvItemType.setImageResource(R.mipmap.jixu);
                    }
                }

            } else {
                //默认选中第一个
                if (i == 0) {
                    // For example, with selectPosition -1 and no break point, row 0 is gray with
                    // the current icon even if its coverage is 100.
                    view.setBackgroundColor(context.getResources().getColor(R.color.gray5));
                    holder.tvItemType.setImageResource(R.mipmap.zhengzai);
                } else {
                    view.setBackgroundColor(Color.parseColor("#ffffff"));
                    if (studentChaptersVO.getLearnCoverRate() == 0) {//开始
                        holder.tvItemType.setImageResource(R.mipmap.kaishi);
                    } else if (studentChaptersVO.getLearnCoverRate() == 100) {//复习
                        holder.tvItemType.setImageResource(R.mipmap.fuxi);
                    } else {//继续
                        holder.tvItemType.setImageResource(R.mipmap.jixu);
                    }
                }

            }



        }






        return view;
    }


    /**
     * Bound once per inflated row; after that the holder is reused through the view tag.
     */
    public static class ViewHolder {
        @BindView(R.id.tv_item_title)
        public TextView tvItemTitle;
        @BindView(R.id.my_progress)
        public CBProgressBar myProgress;
        @BindView(R.id.progress_bar)
        public RelativeLayout progressBar;
        @BindView(R.id.tv_item_type)
        public ImageView tvItemType;

        ViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }
}
