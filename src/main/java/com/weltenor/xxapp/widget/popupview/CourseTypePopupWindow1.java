/*
 * A two-level category picker shown as a dropdown popup. loadCategories reads the top categories
 * for a type from local storage, attaches each one's subcategories, and puts a synthetic row with
 * id 0 at the head. Tapping a row in the list shows that category's subcategories in the grid.
 * clickOk collects the checked ids and passes a comma-joined id string with the first name, as a
 * CategoryParam, to popupWindowListener, then dismisses. With nothing checked it shows a toast and
 * stays open.
 */
package com.weltenor.xxapp.widget.popupview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.CoursePopupTpyeGridAdapter;
import com.weltenor.xxapp.adapter.CoursePopupTpyeListAdapter;
import com.weltenor.xxapp.bean.Category2Bean;
import com.weltenor.xxapp.bean.CategoryBean;
import com.weltenor.xxapp.bean.CategoryParam;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseTypePopupWindow1 extends PopupWindow {
	PopupWindowListener popupWindowListener;
	private View conentView;

	@BindView(R.id.lv_popup)
	ListView lv_popup;

	@BindView(R.id.tv_ok)
	TextView tv_ok;

	@BindView(R.id.gridView)
	GridView gridview;

	private CoursePopupTpyeListAdapter listAdapter;
    private Activity activity;
	private int clickPosition;

	@OnClick(R.id.tv_ok)
	public void clickOk(View view){
		// For each checked top category, its checked subcategories are used if any exist,
		// otherwise its own id. Checked category 5 with subs 51 (checked) and 52, plus checked
		// category 7 without subs, give ids "51,7" and the name of sub 51.
		List<String> paramsId=new ArrayList<>();
		List<String> paramsNames=new ArrayList<>();
		boolean falg=false;
		for (CategoryBean bean:categories) {
		    if(bean.isCheckItem()){
				if(bean.getSubs()!=null&&bean.getSubs().size()!=0){
					List<Category2Bean> list=bean.getSubs();
					for (Category2Bean category2Bean:list) {
						if(category2Bean.isCheckItem()) {
							falg=true;
							paramsId.add(category2Bean.getId() + "");
							paramsNames.add(category2Bean.getName() + "");
						}
					}
					// falg is cleared after each category, so the next category is judged on its
					// own subcategories.
					if(!falg){
						paramsId.add(bean.getId()+"");
						paramsNames.add(bean.getName() + "");
					}else
						falg=false;
				}else
				{
					paramsId.add(bean.getId()+"");
					paramsNames.add(bean.getName() + "");
				}
			}
		}
		// Nothing is sent and the popup stays open; the toast asks the user to choose at least
		// one.
		if(paramsId.size()<1){
			ToastUtil.showToast(activity,"至少选择一个!");
		}else {
			StringBuilder stringBuilder=new StringBuilder("");
			for (String id:paramsId) {
				stringBuilder.append(","+id);
			}
			String idsParam = stringBuilder.toString().replaceFirst(",", "");

			String categoryName="";
			// Only the first collected name is sent, even when several ids are.
			if(paramsNames!=null&&paramsNames.size()>0)
				categoryName=paramsNames.get(0);

			// Only when the sole id is the synthetic row's 0 is an empty id string sent.
			if(idsParam.equals("0"))
				idsParam="";

			CategoryParam categoryParam=new CategoryParam(categoryName,idsParam);
			popupWindowListener.OnItemClickListener(categoryParam);
			dismiss();
		}

	}

    public CourseTypePopupWindow1(final Activity activity, PopupWindowListener popupWindowListener, int defaultPosition, String type) {
        this.activity=activity;
        this.popupWindowListener=popupWindowListener;

		LayoutInflater inflater = activity
				.getLayoutInflater();
		conentView = inflater.inflate(R.layout.popupview_course_type_select1,
				null);
		setContentView(conentView);

        // Binding must precede loading and adapter setup, which use gridview and lv_popup.
        ButterKnife.bind(this,conentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setTouchable(true);
		setFocusable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false passes every touch on to the popup's normal handling.
                return false;
            }

        });
		// Must run before the adapters are set up, since it fills categories, including the leading
		// id-0 row.
		loadCategories(type);
        // The grid adapter holds the subcategories of the current top category; grid taps only
        // tell it which item was tapped.
        final CoursePopupTpyeGridAdapter adapter = new CoursePopupTpyeGridAdapter(activity);
        gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(
					AdapterView<?> parent,
					View view,
					int position,
					long id
			) {
                adapter.setClickItem(position);
			}
		});
		// After loadCategories the list holds at least the id-0 row, so defaultPosition 0 is
		// always in range.
		if (categories != null) {
			lv_popup.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

			listAdapter=new CoursePopupTpyeListAdapter(activity);

			lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(
						AdapterView<?> parent, View view, int position, long id
				) {
					listAdapter.selectItem(position);
                    clickPosition=position;
                    // position indexes categories directly, so index 0 is the synthetic row.
                    adapter.setData(categories.get(position).getSubs());
					adapter.notifyDataSetChanged();
                    listAdapter.notifyDataSetChanged();

				}
			});

			lv_popup.setAdapter(listAdapter);

			listAdapter.setData(categories);


			// A defaultPosition past the end selects nothing and leaves the grid without data.
			if (defaultPosition < categories.size()) {
				listAdapter.selectItem(defaultPosition);
                adapter.setData(categories.get(defaultPosition).getSubs());
                adapter.notifyDataSetChanged();

			}
			listAdapter.notifyDataSetChanged();
		}
		// A background is needed on older platform versions for outside touches and the back key
		// to dismiss the popup.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(activity, 1f);
            }
        });

    }
    /**
     * Field initializers run before the constructor body, so categories is an empty list before
     * loadCategories replaces it.
     */
    private List<CategoryBean> categories=new ArrayList<>();

	private void loadCategories(String type) {

        try {
            // If a lookup throws, the error is only printed and categories keeps what it held; the
            // synthetic row is still added afterwards.
            categories = CategoryBean.find(CategoryBean.class,"type = ?",type);
            for (int i=0;i<categories.size();i++){
                // Subcategories are matched by the parent's id, passed as a string, and by type.
                List<Category2Bean>  subs=Category2Bean.find(Category2Bean.class,"parentId = ? and type = ?",categories.get(i).getId()+"",type);
                categories.get(i).setSubs(subs);
            }
         } catch (Exception e) {
           e.printStackTrace();
        }
            CategoryBean bean=new CategoryBean();
	     // Type "1" labels the synthetic row from the course_type string resource, and any other
	     // type uses a fixed label.
	     if("1".equals(type))
		      bean.setName(activity.getResources().getString(R.string.course_type));
		 else
		     bean.setName("全部资讯");
		   bean.setId(0l);
		   categories.add(0,bean);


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
        // A call while showing dismisses, so repeated calls toggle the popup.
        if (!this.isShowing()) {
            this.showAsDropDown(parent);
            darkenBackgroud(activity, 0.4f);
        } else {  
            this.dismiss();
        }        
    }

	
}
