/*
 * A dropdown popup that lists filter groups read from local storage for one type and turns the
 * user's picks into a single query string. The constructor inflates and binds the layout, loads
 * the groups through initData, and attaches the list adapter only when at least one group exists.
 * reset reloads the stored state. sure decides which groups are selected, joins their type codes
 * with commas and their values with underscores, and hands "codes&&&values", or an empty string,
 * to popupWindowListener before dismissing. showPopupWindow toggles the popup and dims the
 * activity window to 0.4 alpha, and any dismissal restores 1.
 */
package com.weltenor.xxapp.widget.popupview;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.CoursePopupFilterListAdapter;
import com.weltenor.xxapp.bean.Filter2Bean;
import com.weltenor.xxapp.bean.FilterBean;

import java.util.ArrayList;
import java.util.List;

public class CourseFilterPopupWindow extends PopupWindow {
	PopupWindowListener popupWindowListener;
	private View conentView;
    @BindView(R.id.lv_popup)
	 ListView lv_popup;
	private CoursePopupFilterListAdapter listAdapter;
     private Activity activity;
	private int clickPosition;
    String  type;
    public CourseFilterPopupWindow(final Activity activity, PopupWindowListener popupWindowListener, int defaultPosition, String type) {
        this.activity=activity;
        this.popupWindowListener=popupWindowListener;

		LayoutInflater inflater = activity
				.getLayoutInflater();
		conentView = inflater.inflate(R.layout.popupview_course_filter_select,
				null);
		setContentView(conentView);
			// On older platform versions a PopupWindow without a background ignores outside
			// touches and the back key, so one is set.
			setBackgroundDrawable(new BitmapDrawable());
			setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

			// Must precede every use of lv_popup below.
			ButterKnife.bind(this,conentView);
            // initData queries by type, so this assignment has to come before it.
            this.type=type;
            initData();
			// With no stored groups no adapter is made and listAdapter stays null, which reset and
			// showPopupWindow check.
			if (filters != null && filters.size() > 0){
				lv_popup.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				listAdapter=new CoursePopupFilterListAdapter(activity);
				listAdapter.setData(filters);
				lv_popup.setAdapter(listAdapter);
				listAdapter.notifyDataSetChanged();
			}
		setOutsideTouchable(true);
		update();
		setTouchable(true);
		setFocusable(true);
		setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false passes every touch on to the popup's normal handling.
				return false;
			}

		});
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every way of closing, including outside touches, and restores the
                // activity window to full opacity.
                darkenBackgroud(activity, 1f);
            }
        });

    }
    /**
     * Field initializers run before the constructor body, so filters is an empty list before
     * initData replaces it.
     */
    private List<FilterBean> filters=new ArrayList<>();

    @OnClick(R.id.tv_reset)
    public void reset(){
        // Reloads from storage and drops unconfirmed edits; filters becomes a new list, so the
        // adapter must be given it again.
        initData();
        if (listAdapter != null) {
            listAdapter.setData(filters);
            listAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_sure)
    public void sure(){
        // First pass decides each group's selection. A group with options becomes a grid item and
        // records its checked option codes; options A checked, B unchecked, C checked give ",A,C",
        // then "A,C".
        for (int i=0;i<filters.size();i++){
            if(filters.get(i).getSaleVo()!=null&&filters.get(i).getSaleVo().size()>0){
                filters.get(i).setGridItem(true);
                StringBuilder stringBuilder=new StringBuilder("");
                boolean  isCheckItem=false;
                for (int j=0;j<filters.get(i).getSaleVo().size();j++){
                        if(filters.get(i).getSaleVo().get(j).isChecked()) {
                            stringBuilder.append("," + filters.get(i).getSaleVo().get(j).getCode());
                            isCheckItem=true;
                        }
                }
                // Only the leading comma is removed; with nothing checked the ids are "".
                String idsParam = stringBuilder.toString().replaceFirst(",", "");
                filters.get(i).setCheckGridItemIds(idsParam);

                if(isCheckItem)
                     filters.get(i).setCheckItem(true);
                else
                    filters.get(i).setCheckItem(false);
            } else
                {
                    // A range group counts as selected when its start or end is non-empty. When
                    // both are empty, a group already flagged as a grid item keeps its earlier
                    // flag.
                    if(TextUtils.isEmpty(filters.get(i).getFilterValueStart())&&TextUtils.isEmpty(filters.get(i).getFilterValueEnd())){
                        if(!filters.get(i).isGridItem())
                        filters.get(i).setCheckItem(false);
                    }
                 else
                    filters.get(i).setCheckItem(true);
                }

        }
        String itemArray="";
        String  filterArray = "";
        // Second pass builds both strings. Grid group "g" with ids "A,C" plus range group "r" with
        // start "10" and empty end gives "g,r" and "A,C_10,", sent as "g,r&&&A,C_10,".
        for (FilterBean bean:filters) {
            if (bean.isCheckItem()){
                if (bean.isGridItem()){
                    if(bean.getCheckGridItemIds()!=null) {
                        filterArray=filterArray+"_"+bean.getCheckGridItemIds();
                        itemArray=itemArray+","+bean.getFilterTypeCode();
                    }
                }else {
                    itemArray=itemArray+","+bean.getFilterTypeCode();
                    String ed1=TextUtils.isEmpty(bean.getFilterValueStart())?"":bean.getFilterValueStart();
                    String ed2=TextUtils.isEmpty(bean.getFilterValueEnd())?"":bean.getFilterValueEnd();
                    filterArray=filterArray+"_"+ed1+","+ed2;
                }
            }
        }
        itemArray=itemArray.replaceFirst(",", "");
        filterArray=filterArray.replaceFirst("_", "");
        Log.e("zns","filterItem=="+itemArray);
        Log.e("zns","filter=="+filterArray);
        // No selected group sends an empty string rather than a bare "&&&".
        if (TextUtils.isEmpty(itemArray)) {
            popupWindowListener.OnItemClickListener("");
        }else{
            popupWindowListener.OnItemClickListener(itemArray + "&&&" + filterArray);
        }
        dismiss();

    }

    private void initData() {
        try {
        // If a lookup throws, the error is only printed, and filters keeps whatever it held at that
        // point.
        filters = FilterBean.find(FilterBean.class,"type = ?",type);
            // Each group gets its options matched by both type and its own filterTypeCode.
            for (int i=0;i<filters.size();i++){
                List<Filter2Bean>  options=Filter2Bean.find(Filter2Bean.class,"type = ? and filterTypeCode = ?",type,filters.get(i).getFilterTypeCode());
                filters.get(i).setSaleVo(options);
                filters.get(i).setNameIsChecked(true);
            }
         } catch (Exception e) {
           e.printStackTrace();
        }
	}

	/**
	 * 显示popupWindow背景色
	 */
	private void darkenBackgroud(Activity activity, float alpha) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// 0.4 makes the activity window partly transparent behind the popup, and 1 restores it.
		lp.alpha = alpha;
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.getWindow().setAttributes(lp);
	}


    /**
	 * 显示popupWindow
	 */
	public void showPopupWindow(View parent) {  
        // A call while showing dismisses, so the method toggles. Before showing, every group's
        // nameIsChecked is reset to true and the list is refreshed.
        if (!this.isShowing()) {
        	for (FilterBean bean:filters){
				bean.setNameIsChecked(true);
			}
			if (listAdapter != null) {
				listAdapter.notifyDataSetChanged();
			}
            showAsDropDown(parent);
            darkenBackgroud(activity, 0.4f);
        } else {  
            this.dismiss();
        }        
    }

	
}
