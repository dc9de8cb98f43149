/*
 * Renders a course-picking list where each entry is either a heading row or a selectable course
 * row. getView takes the TitleDetailCourseBean at the position and reuses rows through a
 * ViewHolder kept in the view tag. It then shows or hides child views by course type. Ticking or
 * unticking a course writes the choice into the bean and passes the course's score and currency,
 * with +1 or -1, to getSum on the hosting SelectCourse2Activity, so the adapter must be built with
 * that activity.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.SelectCourse2Activity;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.TitleDetailCourseBean;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;

import java.util.ArrayList;

public class SelectCourse2Adapter extends MyBaseAdapter{

    private LayoutInflater inflater;
    Activity activity;

    public SelectCourse2Adapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // Starts empty, so getCount returns 0 until the inherited list is filled.
        list = new ArrayList();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        final TitleDetailCourseBean bean = (TitleDetailCourseBean) list.get(position);
        if (view == null) {
            view = inflater.inflate(R.layout.find_select_course_listview_item2, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Type 3 is a heading row: only the title text shows, and the course details and checkbox
        // are hidden.
        if (bean.getCourseType() == 3) {
            viewHolder.tv_title.setVisibility(View.VISIBLE);
            viewHolder.lay.setVisibility(View.GONE);
            viewHolder.rb_select.setVisibility(View.GONE);
            viewHolder.tv_title.setText("" + bean.getTitle());

        } else {
            viewHolder.tv_title.setVisibility(View.GONE);
            viewHolder.lay.setVisibility(View.VISIBLE);
            viewHolder.rb_select.setVisibility(View.VISIBLE);
            viewHolder.tv_name.setText("" + bean.getCourseName());
            // Unit suffixes come from stored preferences and fall back to an empty string, so with
            // no stored unit the number shows alone.
            viewHolder.tv_money.setText(ObjectFormatUtils.getDoubleString(bean.getLearnCurrency()) + (String) SPUtils.get(activity, "priceunit", ""));
            viewHolder.tv_sorse.setText(ObjectFormatUtils.getDoubleString(bean.getScore()) + (String) SPUtils.get(activity, "resunit", ""));
            // Type 1 courses still show their stored checked state, but the user cannot toggle
            // them; every other non-heading type can be toggled.
            if (bean.getCourseType()==1){
                viewHolder.rb_select.setEnabled(false);
            }else{
                viewHolder.rb_select.setEnabled(true);
            }
            // The old listener must be cleared before setChecked, because a reused row still holds
            // the listener of the bean it showed before; without this, binding would fire that
            // listener and change the other bean and the activity's totals.
            viewHolder.rb_select.setOnCheckedChangeListener(null);
            viewHolder.rb_select.setChecked(bean.isSelect());
            viewHolder.rb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Example: checking a course with score 2 and currency 10 calls getSum(2, 10,
                    // 1), and unchecking it calls getSum(2, 10, -1), so both directions move by
                    // the same amounts.
                    bean.setSelect(b);
                    if (b){
                        ((SelectCourse2Activity)activity).getSum(bean.getScore(), bean.getLearnCurrency(), 1);
                    }else{
                        ((SelectCourse2Activity)activity).getSum(bean.getScore(), bean.getLearnCurrency(), -1);
                    }
                }
            });
        }
        return view;
    }


    /**
     * Holds a row's child views so reused rows skip repeated lookups; ButterKnife fills the
     * annotated fields, which therefore cannot be private.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_sorse)
        TextView tv_sorse;
        @BindView(R.id.rb_select)
        CheckBox rb_select;
        @BindView(R.id.lay)
        LinearLayout lay;
        @BindView(R.id.tv_title)
        TextView tv_title;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
