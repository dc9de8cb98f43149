/*
 * Shows a group's course list, one row per course with its name and an icon for its status,
 * reusing row views through a tagged holder. The list starts empty and is replaced wholesale
 * through setCourseListBeens. The setter does not notify the list view, so the caller has to
 * refresh it for new rows to appear.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;

import java.util.ArrayList;
import java.util.List;

public class MyGroupClassAdapter extends BaseAdapter {


    private LayoutInflater mInflater = null;
    /**
     * Must not be null: getCount and getView read it directly, and the setter stores whatever list
     * it is given.
     */
    private List<MyGroupCourseDataBean.CourseListBean>  courseListBeens= new ArrayList<>();


    public List<MyGroupCourseDataBean.CourseListBean> getCourseListBeens() {
        return courseListBeens;
    }

    public void setCourseListBeens(List<MyGroupCourseDataBean.CourseListBean> courseListBeens) {
        this.courseListBeens = courseListBeens;
    }

    private Context context;
    public MyGroupClassAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return courseListBeens.size();
    }

    @Override
    public Object getItem(int i) {
        return courseListBeens.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are positions, so they shift when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final MyGroupCourseDataBean.CourseListBean myCourseBean = courseListBeens.get(i);


        ViewHolder holder = null;

        // Inflated against the parent but not attached, so the parent's layout params apply to the
        // row.
        if (view == null) {
            view =
                    mInflater.inflate(R.layout.mygroup_class_item_layout, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.text1.setText(myCourseBean.getCourseName());

        // Status 1, 2 and 3 map to the start, continue and review icons. Any other value clears
        // the image that a recycled row had.
        if (myCourseBean.getStatus()==1){//1开始
            holder.text2.setImageResource(R.mipmap.kaishi);
        }else if (myCourseBean.getStatus()==2){//2继续
            holder.text2.setImageResource(R.mipmap.jixu);
        }else if (myCourseBean.getStatus()==3){//3复习
            holder.text2.setImageResource(R.mipmap.fuxi);
        }else{
            holder.text2.setImageDrawable(null);
        }

        return view;
    }


    /**
     * Bound once per inflated row and then reused through the view tag.
     */
    static class ViewHolder {
        @BindView(R.id.text_1)
        TextView text1;
        @BindView(R.id.text_2)
        ImageView text2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
