/*
 * Shows an html chapter in a WebView and reports study time. initView reads the chapter, creates
 * the presenter, and turns the "studysaveinterval" preference from seconds into milliseconds.
 * onResume restarts the clock and, when reporting is on, schedules tick. onPause stops tick and
 * reports what is left. upTime reports the time since lastTime and then resets it, so each stretch
 * of viewing is sent once.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.StudentChaptersVO;
import com.weltenor.xxapp.contract.CourseDetailContract;
import com.weltenor.xxapp.presenterImpl.CourseDetailPresenterImpl;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.widget.TopBar;

/**
 * An html chapter ("chapter") in a WebView. For a learned course ("learnflag") the time spent here
 * is reported every studysaveinterval seconds and on leaving.
 */
public class HtmlCoursePlayActivity extends BaseActivity implements CourseDetailContract.CourseDetailView {

    private StudentChaptersVO chapter;
    private CourseDetailContract.CourseDetaiPresenter presenter;
    /**
     * Made while the activity is built on the main thread, so tick is posted to and runs on the
     * main looper.
     */
    private Handler handler = new Handler();
    /**
     * elapsedRealtime in milliseconds, which wall-clock changes do not affect. It marks the start
     * of the stretch not yet reported.
     */
    private long lastTime;
    /**
     * Milliseconds between periodic reports; 0 turns them off.
     */
    private int interval;

    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            upTime();
            // tick reschedules itself, so reports repeat every interval until onPause removes it.
            handler.postDelayed(this, interval);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.web_page;
    }

    @Override
    public void initView() {
        chapter = (StudentChaptersVO) getIntent().getSerializableExtra("chapter");
        presenter = new CourseDetailPresenterImpl(this);
        // The default "0" gives an interval of 0, so there is no timer when the key is missing.
        // For example, "60" gives 60000 ms.
        interval = Integer.parseInt((String) SPUtils.get(this, "studysaveinterval", "0")) * 1000;
        TopBar topBar = (TopBar) findViewById(R.id.top_bar);
        topBar.setTitle(chapter.getChapterName());
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(chapter.getHtmlUrl());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The clock is reset here so time spent paused is not counted.
        lastTime = SystemClock.elapsedRealtime();
        // No timer without the flag, and none when interval is 0, since a zero delay would repost
        // tick immediately and without end.
        if (getIntent().getBooleanExtra("learnflag", false) && interval > 0) {
            handler.postDelayed(tick, interval);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops periodic reports while the screen is hidden. The upTime call after it sends what
        // was watched since the last report.
        handler.removeCallbacks(tick);
        upTime();
    }

    private void upTime() {
        // Integer division drops the part under a second. For example, 59.9 s since the last
        // report sends 59, and because lastTime is reset below, the 0.9 s is lost.
        int seconds = (int) ((SystemClock.elapsedRealtime() - lastTime) / 1000);
        // lastTime is reset even when nothing is sent, so the next report counts from now.
        lastTime = SystemClock.elapsedRealtime();
        // Nothing is sent when the course is not being learned, or when the stretch is under one
        // second.
        if (!getIntent().getBooleanExtra("learnflag", false) || seconds == 0) {
            return;
        }
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("courseId", getIntent().getStringExtra("courseId"));
        // The class id from the "classId" extra is sent under the key "clazzId".
        requestBean.addParams("clazzId", getIntent().getStringExtra("classId"));
        requestBean.addParams("chapterId", chapter.getChapterId());
        // breakPoint and videoLen are fixed at 0 for this page.
        requestBean.addParams("breakPoint", 0);
        requestBean.addParams("timerInterval", seconds);
        requestBean.addParams("videoLen", 0);
        presenter.setTime(requestBean);
    }

    /**
     * This and the other view callbacks are empty, so replies and errors from setTime are ignored.
     */
    @Override
    public void setData(CourseDetailBean courseDetailBean) {
    }

    @Override
    public void chooseCourse(boolean flag) {
    }

    @Override
    public void setPresenter(CourseDetailContract.CourseDetaiPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
    }

    @Override
    public void noData() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
