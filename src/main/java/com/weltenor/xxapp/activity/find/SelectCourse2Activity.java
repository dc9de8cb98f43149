/*
 * Lets the user choose courses within the class picked on the previous screen, and totals their
 * score and price. onCreate takes the program id, class id and image url from the intent and asks
 * TitleDetialCourseListPresenter for the course lists. setData(TitleDetailCourseAllBean) builds
 * one list with two groups, each under a header row. Required courses start selected and counted;
 * electives start unselected. getSum keeps the running totals. sumbit either enrols directly when
 * the total price is zero or passes the choice to ConfirmActivity, and an enrolment answer arrives
 * through setData(String).
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.SelectCourse2Adapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;
import com.weltenor.xxapp.bean.TitleDetailCourseBean;
import com.weltenor.xxapp.contract.TitleDetailCourseListContract;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.TitleDetialCourseListPresenter;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class SelectCourse2Activity extends BaseActivity implements TitleDetailCourseListContract.CourseView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.lv_bixiu)
    ListView lv_bixiu;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_sorse)
    TextView tv_sorse;
    @BindView(R.id.xuefen)
    TextView xuefen;
    @BindView(R.id.tv_price_1)
    TextView tvPrice1;

    SelectCourse2Adapter adapter;
    /**
     * Flat list for the adapter: a header bean of type 3 comes before each group, followed by its
     * courses of type 1 (required) or type 2 (elective).
     */
    List<TitleDetailCourseBean> list = new ArrayList<>();

    TitleDetailCourseListContract.TitleDetailCourseListPresenter presenter;
    RequestBean requestBeanList;

    /**
     * Class name from the previous screen's coursename extra, used at the start of the description
     * sent to ConfirmActivity.
     */
    String courseName ="";

    /**
     * Count of courses in the totals; getSum changes it by its signed sum.
     */
    private int courseNum = 0;
    private double courseTime = 0;

    String id = "";
    String classid = "";
    String url = "";

    @OnClick(R.id.tv_sumbit)
    public void sumbit() {
        String courseStr = "";

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                // Each selected id is put in front of what came before, so ids 5 then 9 give 9,5,
                // with a comma after every id.
                courseStr = list.get(i).getCourseId() + "," + courseStr;
            }
        }

        // A zero total enrols at once through the presenter instead of opening the confirmation
        // screen.
        if (price == 0) {
            // The enrolment parameters are added to the same request that loaded the courses, so
            // it still carries programId and classId as well.
            requestBeanList.addParams("userId", getUserid());
            requestBeanList.addParams("clazzId", classid);
            requestBeanList.addParams("courseStr", courseStr);
            presenter.projectEnroll(requestBeanList, true);
        }else{
            startActivity(new Intent(activity, ConfirmActivity.class)
                    .putExtra("price", price)
                    .putExtra("classid", classid)
                    .putExtra("courseStr", courseStr)
                    .putExtra("couserName", courseName+"     已选"+courseNum+"门课程,"+courseTime+SPUtils.get(activity,"resunit",""))
                    .putExtra("url", url));
            // This screen is closed, so going back from ConfirmActivity skips past it.
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_select_course2;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        classid = getIntent().getStringExtra("classid");
        url = getIntent().getStringExtra("url");
        initRequestBean();
        presenter = new TitleDetialCourseListPresenter(this);
        presenter.loadData(requestBeanList, true);
        // xuefen and tvPrice1 show the unit texts saved under resunit and priceunit.
        xuefen.setText((String) SPUtils.get(this, "resunit", ""));
        courseName  = getIntent().getStringExtra("coursename");
        tvPrice1.setText((String) SPUtils.get(this, "priceunit", ""));
    }

    private void initRequestBean() {
        requestBeanList = new RequestBean();
        requestBeanList.addParams("programId", id);
        requestBeanList.addParams("classId", classid);
    }

    @Override
    public void initView() {
        topbar.setTitle("选课");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new SelectCourse2Adapter(activity);
        lv_bixiu.setAdapter(adapter);
    }

    /**
     * Set when the program has a price of its own; the total then stays at that price whatever
     * courses are chosen.
     */
    boolean isAllPrice = false;

    double sorse = 0;
    double price = 0;

    /**
     * Adds sum courses' score and price to the running totals, and a negative sum takes them off.
     * The price total is kept to the cent. Under a program price only the score and count move.
     */
    public void getSum(double sorse, double price,int sum) {

        courseNum +=sum;
        // With a total of 10.5 and sum 2 at 3.333, the sum 10.5+6.666 is 17.166, which times 100
        // rounds to 1717, so the total becomes 17.17.
        if(!isAllPrice)
            this.price = Math.round((this.price + sum*price) * 100) / 100.0;
        this.sorse= sum*sorse+this.sorse;

        tv_sorse.setText(ObjectFormatUtils.getDoubleString(this.sorse));
        tv_price.setText(ObjectFormatUtils.getDoubleString(this.price));

        // courseTime copies the score total for the ConfirmActivity description.
        courseTime = this.sorse;
    }

    @Override
    public void setData(TitleDetailCourseAllBean data, boolean isShouLoadingUI) {
        // Checked before the required courses are counted, so under a program price their getSum
        // calls move only the score and the count.
        if (data.getProgramPrice()>0) {
            isAllPrice = true;
            price = data.getProgramPrice();
        }
        if (data.getMustCourseList() != null && data.getMustCourseList().size() > 0) {
            list.add(new TitleDetailCourseBean("必修课", 3));
            for (int i = 0; i < data.getMustCourseList().size(); i++) {
                TitleDetailCourseBean bean = data.getMustCourseList().get(i);
                bean.setSelect(true);
                bean.setCourseType(1);
                // Each required course adds one to the count, and its score and learnCurrency to
                // the totals.
                getSum(bean.getScore(),bean.getLearnCurrency(),1);
            }
            list.addAll(data.getMustCourseList());
        }
        if (data.getSelectCourseList() != null && data.getSelectCourseList().size() > 0) {
            list.add(new TitleDetailCourseBean("选修课", 3));
            for (int i = 0; i < data.getSelectCourseList().size(); i++) {
                TitleDetailCourseBean bean = data.getSelectCourseList().get(i);
                // Electives start unselected and add nothing to the totals here.
                bean.setSelect(false);
                bean.setCourseType(2);
            }
            list.addAll(data.getSelectCourseList());
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(TitleDetailBean data, boolean isShouLoadingUI) {

    }

    @Override
    public void setData(String data, boolean isShouLoadingUI) {
        ToastUtil.showToast(activity,data);
        // The message is shown, then the program's detail screen opens with projectId set to id,
        // and this screen closes.
        Intent intent=new Intent(this, ZhuantiDetailActivity.class);
        intent.putExtra("projectId",id);
        startActivity(intent);
        finish();
    }

    @Override
    public void setPresenter(TitleDetailCourseListContract.TitleDetailCourseListPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }
}
