/*
 * Builds one row per FilterBean in a course filter popup, showing either a pair of min/max text
 * fields or a grid of selectable options. Each row writes user input straight back into its
 * FilterBean. The text fields do this through watchers that find the bean via the view tag, and
 * the grid through click toggles on the option objects. The arrow flips the bean's expanded flag
 * and gives the grid adapter the new state. Callers must fill the inherited list with FilterBean
 * objects, since getView casts each entry to that type.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.FilterBean;
import com.weltenor.xxapp.widget.MyGridView;

import java.util.ArrayList;

/**
 * 课程的筛选条件adapter
 * Adapter for the filter popup. Each row is either a min/max input pair or a grid of options.
 */
public class CoursePopupFilterListAdapter extends MyBaseAdapter {

    Activity activity;

    private LayoutInflater inflater;
    public CoursePopupFilterListAdapter(Activity activity) {
        this.activity=activity;
        inflater = LayoutInflater.from(activity);
        // The list field is inherited from MyBaseAdapter. It starts empty, so getCount is 0 until
        // entries are added.
        list=new ArrayList<FilterBean>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.ll_input)
        LinearLayout ll_input;
        @BindView(R.id.et_start)
        EditText et_start;
        @BindView(R.id.et_end)
        EditText et_end;
        //筛选子项
        @BindView(R.id.gv)
        MyGridView gv;
        //箭头
        @BindView(R.id.iv)
        ImageView iv;
        //布局初始化
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FilterBean item = (FilterBean) list.get(position);
        final ViewHolder holder;
        // A recycled row already has its text watchers.
        final boolean newRow = convertView == null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.popupview_course_filter_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(""+item.getFilterTypeName());
        holder.et_start.setHint("最少"+item.getFilterTypeName());
        holder.et_end.setHint("最多"+item.getFilterTypeName());
        // Tagged before setText, whose watchers store into the tagged item.
        holder.et_end.setTag(item);
        holder.et_start.setTag(item);
        // On a recycled row these calls fire the watchers added earlier. Because the tags already
        // point at the new item, they write the value just set into that item, not into the
        // previous row's bean.
        holder.et_start.setText(TextUtils.isEmpty(item.getFilterValueStart())?"":item.getFilterValueStart());
        holder.et_end.setText(TextUtils.isEmpty(item.getFilterValueEnd())?"":item.getFilterValueEnd());
        if(item.getSaleVo()==null||item.getSaleVo().size()<1){
            //如果没有筛选子项，就是想要输入框，否则就是子项
            holder.ll_input.setVisibility(View.VISIBLE);
            holder.iv.setVisibility(View.GONE);
        }else{
            holder.ll_input.setVisibility(View.GONE);
            //筛选子项多于3个时显示箭头
            if (item.getSaleVo().size()>3){
                holder.iv.setVisibility(View.VISIBLE);
            }else{
                holder.iv.setVisibility(View.GONE);
            }
        }
        // A fresh grid adapter is made on every bind, so the grid's state comes only from the
        // bean's expanded flag and option list.
        final CoursePopupFilterGridAdapter adapter = new CoursePopupFilterGridAdapter(activity);
        holder.gv.setAdapter(adapter);
        adapter.notifyDataSetChanged(item.isNameIsChecked(),item.getSaleVo());
        //点击展示或者收起
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is picked from the state before the toggle: an expanded row gets the
                // down arrow as it collapses.
                if(item.isNameIsChecked()){
                    ((ImageView)v).setImageResource(R.mipmap.sort_common_down);
                }else{
                    ((ImageView)v).setImageResource(R.mipmap.sort_common_up);
                }
                //按切换后的展开状态刷新，再保存
                adapter.notifyDataSetChanged(!item.isNameIsChecked(),item.getSaleVo());
                // The bean is updated after the refresh, so the icon, the grid and the stored flag
                // all follow the same new value.
                item.setNameIsChecked(!item.isNameIsChecked());
            }
        });
        //手动设置EditText的内容的改变事件
        TextWatcher endWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                ((FilterBean)holder.et_end.getTag()).setFilterValueEnd(holder.et_end.getText().toString());
            }
        };
        // Added only when the row is first inflated. Adding on every bind would stack watchers on
        // the same field, and each would fire on every edit.
        if (newRow) {
            holder.et_end.addTextChangedListener(endWatcher);
        }
        TextWatcher startWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                ((FilterBean)holder.et_start.getTag()).setFilterValueStart(holder.et_start.getText().toString());
            }
        };
        if (newRow) {
            holder.et_start.addTextChangedListener(startWatcher);
        }

        holder.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the option's index inside the grid and shadows the row
                // position. The tap flips that option's checked flag and redraws the grid.
                item.getSaleVo().get(position).setChecked(!item.getSaleVo().get(position).isChecked());
                adapter.notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
