/*
 * Shows one class. initView reads the id from the intent, wires up the two course lists, and then
 * starts two server calls with the same parameters: one for the class detail and one for its
 * course lists. Both calls go through request, which shows the progress dialog, runs the call on
 * an IO thread and delivers the result on the main thread. Only successful data reaches the
 * caller's callback; a failure shows an error message instead. Every subscription is held in one
 * CompositeSubscription, which onDestroy clears.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.adapter.MyGroupClassAdapter;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.widget.TopBar;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A class of distance learning (extra "classId"): its detail and its required and elective courses.
 */
public class YuanchengDetailActivity extends BaseActivity {

    protected TopBar topbar;
    protected View layCourse;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvNotice;
    private TextView tvMust;
    private TextView tvSelect;
    private MyGroupClassAdapter mustAdapter;
    private MyGroupClassAdapter selectAdapter;
    /**
     * Holds every call started by request so that onDestroy can unsubscribe them together; clear
     * leaves the container usable afterwards.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    private String classId;
    /**
     * Starts empty and is filled only by setDetail. Row clicks read this field, so a click made
     * before the detail call succeeds passes an empty name.
     */
    private String className = "";

    @Override
    public int getLayoutId() {
        return R.layout.yuancheng_detail;
    }

    @Override
    public void initView() {
        classId = getIntent().getStringExtra("classId");
        topbar = (TopBar) findViewById(R.id.topbar);
        topbar.setTitle("班级详情");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvNotice = (TextView) findViewById(R.id.tv_notice);
        tvMust = (TextView) findViewById(R.id.tv_must);
        tvSelect = (TextView) findViewById(R.id.tv_select);
        layCourse = findViewById(R.id.lay_course);
        // Both adapters must exist before loadCourses runs, because its callback fills them.
        mustAdapter = courseList(R.id.lv_must);
        selectAdapter = courseList(R.id.lv_select);
        // One RequestBean serves both calls, so the detail and the course lists are asked for with
        // the same classId and userId.
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("classId", classId);
        requestBean.addParams("userId", getUserid());
        request(ApiManager.getApiService().myClassDetail(requestBean.getParams()), new Action1<MyClassDetailBean>() {
            @Override
            public void call(MyClassDetailBean bean) {
                setDetail(bean);
            }
        });
        // Started right after the detail call without waiting for it, so the two responses may
        // arrive in either order.
        loadCourses(requestBean);
    }

    /**
     * Fills both section headers and both lists from one response. For example, a count of 3, a
     * score of 12 and a unit of U make the header read 必修课（3门，12U）.
     */
    protected void loadCourses(RequestBean requestBean) {
        request(ApiManager.getApiService().myClassCourse(requestBean.getParams()), new Action1<MyGroupCourseDataBean>() {
            @Override
            public void call(MyGroupCourseDataBean bean) {
                // The unit is read from shared preferences under "resunit". It defaults to an
                // empty string, and then the header shows the bare score.
                String unit = (String) SPUtils.get(YuanchengDetailActivity.this, "resunit", "");
                tvMust.setText("必修课（" + bean.getMustCourseNum() + "门，" + bean.getMustCourseScore() + unit + "）");
                tvSelect.setText("选修课（" + bean.getSelectCourseNum() + "门，" + bean.getSelectCourseScore() + unit + "）");
                // Each adapter is given its new list and then told to redraw; without
                // notifyDataSetChanged the ListView would keep showing its old rows.
                mustAdapter.setCourseListBeens(bean.getMustCourseList());
                mustAdapter.notifyDataSetChanged();
                selectAdapter.setCourseListBeens(bean.getSelectCourseList());
                selectAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds a new adapter to the ListView with the given id and makes each row open the study
     * detail for that row's course, passing this class's id and its current name. The adapter is
     * returned so that loadCourses can feed it data.
     */
    private MyGroupClassAdapter courseList(int id) {
        final MyGroupClassAdapter adapter = new MyGroupClassAdapter(this);
        ListView listView = (ListView) findViewById(id);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // position indexes the adapter's current list. The course id becomes a string by
                // concatenation with an empty string.
                StudyDetailActivity.gotoStudyDetailActivity(adapter.getCourseListBeens().get(position).getCourseId() + "", classId, className);
            }
        });
        return adapter;
    }

    /**
     * Stores the class name for later row clicks and builds a six-line summary. The credit label
     * uses the same "resunit" preference as the course headers.
     */
    private void setDetail(MyClassDetailBean bean) {
        className = bean.getClassName();
        tvTitle.setText(className);
        String unit = (String) SPUtils.get(this, "resunit", "");
        tvContent.setText("开班时间：" + bean.getClassStartTime() + " 至 " + bean.getClassEndTime()
                + "\n班主任：" + bean.getManager()
                + "\n学习进度：" + ObjectFormatUtils.getDoubleString(bean.getProgress()) + "%"
                + "\n已完成课程：" + bean.getFinishedCourseNum() + "/" + bean.getTotalCourseNum()
                + "\n已修" + unit + "：" + ObjectFormatUtils.getDoubleString(bean.getFinishedScore()) + "/" + ObjectFormatUtils.getDoubleString(bean.getTotalScore())
                + "\n班级排名：第" + bean.getRank() + "名");
        StringBuilder notices = new StringBuilder("班级公告：");
        // Each notice adds one line with its date and title under the heading; when there are no
        // notices, only the heading is shown.
        for (MyClassDetailBean.HotNoticeBean notice : bean.getHotNotice()) {
            notices.append("\n").append(notice.getCreateDate()).append(" ").append(notice.getTitle());
        }
        tvNotice.setText(notices);
    }

    /**
     * Generic wrapper for both screen calls. onSuccess runs on the main thread, and only when the
     * response reports success.
     */
    private <T> void request(Observable<ResponseData<T>> call, final Action1<T> onSuccess) {
        showProgressDialog(null);
        mSubscriptions.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<T>>() {
                    @Override
                    public void call(ResponseData<T> r) {
                        // The dialog is closed before branching, so both the success path and the
                        // server-error path dismiss it.
                        closeProgressDialog();
                        if (r.isSuccess()) {
                            onSuccess.call(r.getData());
                        } else {
                            // A server-side failure shows the server's message through the
                            // application context, and onSuccess is skipped.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), r.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A thrown error also closes the dialog before it is reported.
                        closeProgressDialog();
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes any calls still pending, so their callbacks no longer touch the
        // views of this finished screen.
        mSubscriptions.clear();
    }
}
