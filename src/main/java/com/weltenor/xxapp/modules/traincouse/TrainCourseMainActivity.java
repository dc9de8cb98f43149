/*
 * Lists training classes through MyClassPresenterImpl and reloads from page 1 whenever a popup
 * reports a choice. loadList sends the current categoryIds and filter, both empty strings at
 * start; each popup callback overwrites one of them and the other keeps its last value.
 * loadChoices refreshes the local SugarRecord tables in parallel with the first list load. The
 * presenter is created in initView and unsubscribed in onDestroy.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.TrainCourseAdapter;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.Category2Bean;
import com.weltenor.xxapp.bean.CategoryBean;
import com.weltenor.xxapp.bean.CategoryParam;
import com.weltenor.xxapp.bean.Filter2Bean;
import com.weltenor.xxapp.bean.FilterBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.TrainCourseBean;
import com.weltenor.xxapp.contract.MyClassContract;
import com.weltenor.xxapp.presenterImpl.MyClassPresenterImpl;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;
import com.weltenor.xxapp.widget.popupview.CourseFilterPopupWindow;
import com.weltenor.xxapp.widget.popupview.CourseTypePopupWindow1;
import com.weltenor.xxapp.widget.popupview.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The training classes, narrowed by a category and by filters; both popups read the categories
 * and filters that this screen stores from the server.
 */
public class TrainCourseMainActivity extends BaseActivity implements MyClassContract.MyClassView, PopupWindowListener {

    /**
     * setData replaces this with the presenter's list and gives the same list to the adapter, so
     * item clicks index the rows actually shown.
     */
    private List<TrainCourseBean> trainCourseBeens = new ArrayList<>();
    private TrainCourseAdapter trainCourseAdapter;
    private MyClassContract.MyClassPresenter presenter;
    /**
     * Both popups are built lazily on the first tap and reused afterwards.
     */
    private CourseTypePopupWindow1 typePopupWindow;
    private CourseFilterPopupWindow filterPopupWindow;
    /**
     * Holds the ids string from the last category choice, sent on every load.
     */
    private String categoryIds = "";
    /**
     * Holds the string from the last filter choice, sent as it is.
     */
    private String filter = "";

    @Override
    public int getLayoutId() {
        return R.layout.train_course_main;
    }

    @Override
    public void initView() {
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        topBar.setTitle("培训班");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = (ListView) findViewById(R.id.swipe_target);
        trainCourseAdapter = new TrainCourseAdapter(this);
        listView.setAdapter(trainCourseAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TrainCourseBean bean = trainCourseBeens.get(position);
                // Type 1 opens YuanchengDetailActivity; any other value opens
                // TrainCourseDetailActivity, its subclass that hides the course section and loads
                // no courses.
                Intent intent = new Intent(activity, bean.getType() == 1 ? YuanchengDetailActivity.class : TrainCourseDetailActivity.class);
                // The detail screen reads the class id under this key.
                intent.putExtra("classId", bean.getClassId());
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typePopupWindow == null) {
                    typePopupWindow = new CourseTypePopupWindow1(TrainCourseMainActivity.this, TrainCourseMainActivity.this, 0, "1");
                }
                // Anchored to lay_choice, the same view the filter popup uses.
                typePopupWindow.showPopupWindow(findViewById(R.id.lay_choice));
            }
        });
        findViewById(R.id.tv_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPopupWindow == null) {
                    filterPopupWindow = new CourseFilterPopupWindow(TrainCourseMainActivity.this, TrainCourseMainActivity.this, 0, "1");
                }
                filterPopupWindow.showPopupWindow(findViewById(R.id.lay_choice));
            }
        });
        // Must be assigned before loadList, which calls presenter.loadMyClass; setPresenter is
        // empty, so this is the only place the field is set.
        presenter = new MyClassPresenterImpl(this);
        // Both requests start here, and loadChoices does not wait for the list.
        loadList();
        loadChoices();
    }

    private void loadList() {
        // A fresh request each time, always page 1 with 10 rows, so a new choice replaces the list
        // rather than adding a page.
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("curPage", 1);
        requestBean.addParams("perPage", 10);
        requestBean.addParams("categoryIds", categoryIds);
        requestBean.addParams("filter", filter);
        // Passes true as isShowLoadingUI.
        presenter.loadMyClass(requestBean, true);
    }

    /**
     * Stores the categories and filters of type 1 for the popups.
     */
    private void loadChoices() {
        RequestBean requestBean = new RequestBean();
        // The same parameter map, with only type "1", feeds both calls below.
        requestBean.addParams("type", "1");
        // Runs on the io scheduler and delivers on the main thread; this request and the filter
        // request are independent and may finish in either order.
        ApiManager.getApiService().courseCategory(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<CategoryBean>>>() {
                    @Override
                    public void call(ResponseData<List<CategoryBean>> response) {
                        // On an unsuccessful answer the stored rows stay as they were.
                        if (response.isSuccess()) {
                            // Both tables are cleared first, so after the saves they hold only
                            // this answer's categories.
                            CategoryBean.deleteAll(CategoryBean.class);
                            Category2Bean.deleteAll(Category2Bean.class);
                            // An exception here, such as from a null list, reaches the error
                            // action through Rx, and rows already saved stay saved.
                            for (CategoryBean bean : response.getData()) {
                                bean.save();
                                // subs is @Ignore in CategoryBean, so each one has to be saved as
                                // its own row.
                                for (Category2Bean sub : bean.getSubs()) {
                                    sub.save();
                                }
                            }
                        }
                    }
                }, error);
        ApiManager.getApiService().courseFilter(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<FilterBean>>>() {
                    @Override
                    public void call(ResponseData<List<FilterBean>> response) {
                        if (response.isSuccess()) {
                            // Same clear-then-save pattern as the categories, for the groups and
                            // their options.
                            FilterBean.deleteAll(FilterBean.class);
                            Filter2Bean.deleteAll(Filter2Bean.class);
                            for (FilterBean bean : response.getData()) {
                                bean.save();
                                // saleVo is @Ignore in FilterBean, so each option has to be saved
                                // as its own Filter2Bean row.
                                for (Filter2Bean option : bean.getSaleVo()) {
                                    option.save();
                                }
                            }
                        }
                    }
                }, error);
    }

    /**
     * Shared by both requests; as a field initialiser it is set during construction, before
     * initView runs, so it is non-null when loadChoices subscribes.
     */
    private final Action1<Throwable> error = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            ExceptionUtil.exception(activity, throwable);
        }
    };

    @Override
    public void OnItemClickListener(CategoryParam categoryParam) {
        // Only categoryIds changes here, so the next load keeps the filter chosen earlier.
        categoryIds = categoryParam.getIds();
        loadList();
    }

    @Override
    public void OnItemClickListener(String filter) {
        // Only filter changes here, so the next load keeps the category chosen earlier.
        this.filter = filter;
        loadList();
    }

    @Override
    public void setData(List<TrainCourseBean> data, boolean isLoadMore) {
        // Replaces the list whatever isLoadMore says, keeping the click list and the adapter on
        // the same data.
        trainCourseBeens = data;
        trainCourseAdapter.setCouserbeans(data);
        trainCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {
        // An empty list clears the screen the same way a real result does.
        setData(new ArrayList<TrainCourseBean>(), false);
    }

    @Override
    public void setPresenter(MyClassContract.MyClassPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void showProgress() {
        // Opens the progress dialog with an empty message.
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the presenter before the activity's own teardown.
        presenter.unsubscribe();
        super.onDestroy();
    }
}
