/*
 * Runs the study screen for one course: course facts, a video player, tabbed chapter, description,
 * comment and test pages, plus buying, course selection, sharing and rewards. initView reads the
 * ids from the intent and asks CourseDetailPresenterImpl for the detail. The result comes back
 * through setData, which fills the header, builds the pages in initTab and loads the last-learned
 * or first chapter into the player. Picking a chapter calls chapterSelect, which plays video in
 * place or opens HtmlCoursePlayActivity. MyPlayer reports progress to positionChange, which
 * throttles uploads through upTime; onPause uploads once more and releases playback.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.CommentListActivity;
import com.weltenor.xxapp.activity.CommentListFragment;
import com.weltenor.xxapp.activity.find.ConfirmActivity;
import com.weltenor.xxapp.activity.pay.PayResultCallback;
import com.weltenor.xxapp.activity.pay.PayUtils;
import com.weltenor.xxapp.activity.pay.weixin.WeixinResult;
import com.weltenor.xxapp.activity.study.adapter.StudyFragmentGridViewAdapter;
import com.weltenor.xxapp.adapter.KechengItemAdpater;
import com.weltenor.xxapp.adapter.StudyPageAdapter;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.StudentChaptersVO;
import com.weltenor.xxapp.contract.CourseDetailContract;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.modules.traincouse.ZuoyeCeshiFragment;
import com.weltenor.xxapp.presenterImpl.CourseDetailPresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.MyGridView;
import com.weltenor.xxapp.widget.MyPlayer;
import com.weltenor.xxapp.widget.MyViewPager;
import com.weltenor.xxapp.widget.TopBar;
import com.weltenor.xxapp.widget.erweima.DashangDialog;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class StudyDetailActivity extends BaseActivity implements CourseDetailContract.CourseDetailView, PayResultCallback, StudyDetailChapterFragment.ChapterSelectListener, MyPlayer.PositionChangeListener ,OnLoadMoreListener{
    /**
     * Log tag used by positionChange when an upload is sent.
     */
    private static String tag = "StudyDetailActivity";
    @BindView(R.id.gv_study)
    MyGridView gv_study;
    StudyFragmentGridViewAdapter adapter_study;
    @BindView(R.id.player)
    MyPlayer player;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.dashang)
    TextView dashang;
    @BindView(R.id.tv_jinpi)
    TextView tvJinpi;
    @BindView(R.id.tv_xuefen)
    TextView tvXuefen;
    @BindView(R.id.tv_cishu)
    TextView tvCishu;
    @BindView(R.id.tv_laizi)
    TextView tvLaizi;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tab_viewPage)
    MyViewPager tabViewPage;
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private CourseDetailContract.CourseDetaiPresenter courseDetaiPresenter;
    /**
     * courseId and clazzId are replaced in initView by the intent extras. getStringExtra yields
     * null when an extra is absent.
     */
    private String courseId = "2236";
    private String clazzId = "109";

    private String className = "";
    private CourseDetailBean courseDetailBean;
    private StudyPageAdapter studyPageAdapter;
    private KechengItemAdpater kechengItemAdpater;
    private StudyDetailChapterFragment studyDetailChapterFragment;
    private StudentChaptersVO studentChaptersVO;
    /**
     * Set to true when chapterSelect starts playback and to false in onPause.
     */
    private boolean isStrart = false;
    private boolean start = false;
    /**
     * 1 means the course must be bought and 2 means it is free to select. setData chooses the
     * value from the price, and the tv_buy click reads it.
     */
    private int courseType = 1;

    /**
     * Resume position of the current chapter in seconds, as delivered by the server.
     */
    private int breakPoint = 0;
    /**
     * Index of the current chapter in the chapter list; positionChange passes it to the chapter
     * fragment's updateView.
     */
    private int position;
    private ZuoyeCeshiFragment zuoyeCeshiFragment;
    /**
     * Filled by chapterSelect for slide-video chapters. Each entry of times is a second mark, and
     * pptPages holds the page number parsed from the same entry.
     */
    private List<Integer> times;
    private List<Integer> pptPages;
    private String[] titles = {"我的直播", "点播课程", "微课", "我"};
    /**
     * Upload interval in milliseconds: the "studysaveinterval" preference in seconds, times 1000.
     * It shares its name with the upTime method.
     */
    int upTime = 0;
    /**
     * currentTime and TotalTime are the latest player position and length in milliseconds, as
     * reported to positionChange.
     */
    int currentTime = 0;
    int TotalTime = 0;
    /**
     * Counts positionChange callbacks so that the chapter list is refreshed only on every fifth
     * one.
     */
    int showtime = 0;
    /**
     * Wall-clock milliseconds of the last upload or timer reset; 0 means no callback has been seen
     * yet.
     */
    long lastChangTime = 0 ;

    /**
     * Created in onCreate with this activity as its PayResultCallback and released in onDestroy.
     */
    WeixinResult result;
    @BindView(R.id.ceyan_button)
    TextView ceyanButton;
    @BindView(R.id.collaspLayout)
    CollapsingToolbarLayout collaspLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.jinpi_danwei)
    TextView jinpiDanwei;
    @BindView(R.id.xuefen_3)
    TextView xuefen3;
    @BindView(R.id.comment_layout)
    LinearLayout commentLayout;
    @BindView(R.id.html_kejian)
    TextView htmlKejian;

    private CommentListFragment commentListFragment;

    private ProgressChangeListener progressChangeListener;

    public ProgressChangeListener getProgressChangeListener() {
        return progressChangeListener;
    }

    public void setProgressChangeListener(ProgressChangeListener progressChangeListener) {
        this.progressChangeListener = progressChangeListener;
    }

    /**
     * The three bundle keys must match the getStringExtra calls in initView. Otherwise those
     * fields end up null and the detail request is sent without ids.
     */
    public static void gotoStudyDetailActivity(String courseId, String clazzId, String classname) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("clazzId", clazzId);
        bundle.putString("classname", classname);
        ActivityUtils.startActivity(activity, StudyDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.course_study_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything else so that onDestroy always has a result to release.
        result = new WeixinResult(activity, this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // 监听AppBarLayout的滑动，获得偏移量
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the header is fully expanded and grows more negative as
                // it collapses. For a 600 px collapsing layout, load-more turns on only below -599
                // and only while the comment page (index 2) is showing. Refresh stays off in all
                // three branches.
                if (verticalOffset >= 0) {
                    // 展开状态
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                    swipeToLoadLayout.setRefreshEnabled(false);

                } else if (verticalOffset < -(collaspLayout.getHeight() - 1) && tabViewPage.getCurrentItem() == 2) {
                    // 折叠状态
                    swipeToLoadLayout.setRefreshEnabled(false);
                    swipeToLoadLayout.setLoadMoreEnabled(true);

                } else {
                    // 中间状态
                    swipeToLoadLayout.setRefreshEnabled(false);
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                }
            }
        });

        tvXuefen.setText((String) SPUtils.get(this, "resunit", ""));
        // The preference stores a string of seconds: "30" gives 30000 ms. A value that is not
        // numeric makes parseInt throw.
        upTime = Integer.parseInt((String) SPUtils.get(this, "studysaveinterval", "0")) * 1000;
        jinpiDanwei.setText((String) SPUtils.get(this, "priceunit", ""));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        result.onDestroy();
    }

    @Override
    public void initView() {
        //顶部标题及右边分享
        topBar.setTitle("课程学习");
        // Both the top bar's left button and the back1 view close the screen.
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setRightButton2Listener(R.mipmap.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // courseDetailBean is null until setData has run, so sharing waits for the detail.
                if (courseDetailBean == null) {
                    return;
                }
                OnekeyShare oks = new OnekeyShare();
                String url_share = "" + courseDetailBean.getShareUrl();
                ApiManager.getSharePicUrl(activity);
                oks.myShare(activity, url_share, "", courseDetailBean.getCourseName(), "");
            }
        });
        player.setPositionChangeListener(this);
        // The player's own back controls are hidden, so back navigation goes through the top bar,
        // back1 or onBackPressed.
        player.backButton.setVisibility(View.GONE);
        player.tinyBackImageView.setVisibility(View.GONE);
        // The accelerometer drives JCVideoPlayer's automatic fullscreen. The listener is
        // registered in onResume and in chapterSelect, and removed in onPause and for slide-video
        // chapters.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        courseId = getIntent().getStringExtra("courseId");
        clazzId = getIntent().getStringExtra("clazzId");
        className = getIntent().getStringExtra("classname");

        // Fills the recommendation grid before the network request goes out.
        initStudy(); //推荐课程
        courseDetaiPresenter = new CourseDetailPresenterImpl(this);
        // The response is delivered to setData, and showProgress and hideProgress bracket the
        // request.
        courseDetaiPresenter.loadCourseDetail(initRequestBean());


    }

    SensorManager mSensorManager;
    JCVideoPlayer.JCAutoFullscreenListener mSensorEventListener;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so rotation-driven fullscreen only reacts
        // while the screen is in front. A slide video chapter keeps it off, as chapterSelect set.
        if (studentChaptersVO == null || !studentChaptersVO.getResType().equals("pptvideo")) {
            Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Sends the same userId, courseId and clazzId keys that upTime sends later.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("courseId", courseId);
        requestBean.addParams("clazzId", clazzId);
        return requestBean;
    }

    /**
     * Fills the grid with four labels made from one fixed text followed by the index 0 to 3.
     */
    private void initStudy() {
        //热门推荐
        adapter_study = new StudyFragmentGridViewAdapter(activity);
        gv_study.setAdapter(adapter_study);
        gv_study.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        List<String> list_study = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list_study.add("雅思公益大讲堂" + i);
        }
        adapter_study.setData(list_study);
        adapter_study.notifyDataSetChanged();
    }


    @Override
    public void onBackPressed() {
        // The player handles the press itself when it returns true, for example to leave
        // fullscreen. Only otherwise does the screen close.
        if (player.backPress()) {
            return;
        }
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
        isStrart = false;
        // The upload runs before releaseAllVideos, while currentTime and TotalTime still hold the
        // last reported position. upTime skips the upload when either value is 0.
        upTime(currentTime, TotalTime);// 离开页面时提交一次时间
        mSensorManager.unregisterListener(mSensorEventListener);
        player.releaseAllVideos();
    }

    @OnClick(R.id.back1)
    public void back() {
        finish();
    }

    @OnClick({R.id.shoucang, R.id.fenxiang, R.id.comment_edit, R.id.comment_num, R.id.dashang})
    public void onClick(View view) {
        // Until setData has stored the detail, every id routed here is ignored.
        if (courseDetailBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.shoucang://收藏
                ToastUtil.showToast(this, "收藏");
                break;
            case R.id.fenxiang://分享
                ToastUtil.showToast(this, "分享");
                OnekeyShare oks = new OnekeyShare();
                String url_share = "" + courseDetailBean.getShareUrl();
                ApiManager.getSharePicUrl(activity);
                oks.myShare(activity, url_share, "", courseDetailBean.getCourseName(), "");
                break;
            case R.id.comment_edit: //点击留言
                // Both comment entries open the same comment list for this course. They differ
                // only in the last flag, true here and false for comment_num.
                CommentListActivity.gotoCommentAct(this, courseDetailBean.getCourseId() + "", CommentListActivity.CommentType.COURSE, true);
                break;
            case R.id.comment_num: //点击留言
                CommentListActivity.gotoCommentAct(this, courseDetailBean.getCourseId() + "", CommentListActivity.CommentType.COURSE, false);

                break;
            case R.id.dashang://打赏
                try {
                    DashangDialog dialog = new DashangDialog(this, R.style.tipDialog);
                    dialog.init(courseDetailBean.getCourseId() + "");
                    dialog.show();
                    // The width is applied after show(), once the dialog window exists.
                    // getDimension returns the dimension in pixels.
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.width = (int) getResources().getDimension(R.dimen.dialog_width);
                    dialog.getWindow().setAttributes(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.menu_find_train:
                Intent intent = new Intent(this, CeyanDetailActivity.class);
                intent.putExtra("content", courseDetailBean.getTestUrl());
                intent.putExtra("content", courseDetailBean.getCourseName());
                startActivity(intent);
                break;

        }
    }


    @Override
    public void setData(CourseDetailBean courseDetailBean) {
        // A null detail leaves the screen unchanged, and the earlier courseDetailBean is kept.
        if (courseDetailBean != null) {
            this.courseDetailBean = courseDetailBean;
            tvTitle1.setText(courseDetailBean.getCourseName());

            tvJinpi.setText(courseDetailBean.getCoursePrice() + "");
            xuefen3.setText(courseDetailBean.getScore() + "");
            tvLaizi.setText(courseDetailBean.getCourseFrom());
            if (courseDetailBean.isLearnFlag()) {
                tvCishu.setText(courseDetailBean.getPlayNum() + "  已学" + courseDetailBean.getTotalLearnTime() + "分钟");
                // 学习时长
                tvBuy.setVisibility(View.INVISIBLE);
                tvBuy.setBackgroundResource(R.drawable.gray_bg);
                tvBuy.setTextColor(Color.parseColor("#ffffff"));
                tvBuy.setText("已购买");
                tvBuy.setClickable(false);

            } else {
                tvCishu.setText(courseDetailBean.getPlayNum() + "");
                // A price of 0 makes the button a selection button (courseType 2); any other price
                // makes it a purchase button (courseType 1).
                if (courseDetailBean.getCoursePrice() == 0) {
                    courseType = 2; //选课
                    tvBuy.setBackgroundResource(R.drawable.qiandao_bg);
                    tvBuy.setTextColor(getResources().getColor(R.color.topBarBg));
                    tvBuy.setText("选课");
                    tvBuy.setClickable(true);
                } else {
                    courseType = 1; //购买
                    tvBuy.setBackgroundResource(R.drawable.qiandao_bg);
                    tvBuy.setTextColor(getResources().getColor(R.color.topBarBg));
                    tvBuy.setText("点击购买");
                    tvBuy.setClickable(true);
                }
            }
            if (courseDetailBean.getChapters() != null) {
                // initTab must run before the branch below, because the resume branch reads
                // studyDetailChapterFragment, which initTab creates.
                initTab(courseDetailBean);

            }
            if (courseDetailBean.getLatestLearnChapter() != null) {
                for (StudentChaptersVO studentChaptersVO1 : courseDetailBean.getChapters()) {
                    // The latest chapter is matched by chapterId against the full chapter list, so
                    // the object from the list becomes the current chapter.
                    if (studentChaptersVO1.getChapterId().equals(courseDetailBean.getLatestLearnChapter().getChapterId())) {
                        studentChaptersVO = studentChaptersVO1;
                        break;
                    }
                }
                tvTitle.setText("之" + studentChaptersVO.getChapterName());
                breakPoint = studentChaptersVO.getBreakPoint();
                position = courseDetailBean.getChapters().indexOf(studentChaptersVO);
                player.setUp(studentChaptersVO.getResourceUrl(), 1, "");
                Glide.with(getContext()).load(ApiManager.getBaseResUrl() + courseDetailBean.getCourseIcon())
                        .into(player.thumbImageView);

                // Break points arrive in seconds and the player expects milliseconds: a break
                // point of 125 becomes 125000.
                player.seekToInAdvance = studentChaptersVO.getBreakPoint() * 1000;

                kechengItemAdpater = studyDetailChapterFragment.getAdapter(this);
                // The adapter marks the chapter the learner last reached.
                kechengItemAdpater.setBreakPointLearnCharpterVO(courseDetailBean.getLatestLearnChapter());
                kechengItemAdpater.notifyDataSetChanged();
            } else {

                // With no last-learned chapter, the first chapter is loaded. position is not
                // changed, so it is 0 on the first load.
                if (courseDetailBean.getChapters() != null && courseDetailBean.getChapters().size() > 0) {
                    studentChaptersVO = courseDetailBean.getChapters().get(0);
                    tvTitle.setText("之" + studentChaptersVO.getChapterName());
                    breakPoint = studentChaptersVO.getBreakPoint();
                    player.setUp(courseDetailBean.getChapters().get(0).getResourceUrl(), 1, "");
                    Glide.with(getContext()).load(ApiManager.getBaseResUrl() + courseDetailBean.getCourseIcon())
                            .into(player.thumbImageView);
                    player.seekToInAdvance = courseDetailBean.getChapters().get(0).getBreakPoint() * 1000;

                }
            }
            commentNum.setText(courseDetailBean.getCommentNum() + "");
            // Without a reward option, the comment count is moved to the right edge and vertically
            // centred. Its padding values are in pixels.
            if(courseDetailBean.isNeedReward()){
                dashang.setVisibility(View.VISIBLE);
            }else{
                dashang.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                commentNum.setLayoutParams(layoutParams);
                commentNum.setPadding(16, 10, 16, 10);
            }
        }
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
        this.showProgressDialog("加载中");

    }

    @Override
    public void hideProgress() {
        this.closeProgressDialog();
    }


    @OnClick(R.id.tv_buy)
    public void onClick() {
        // A purchase passes price, id, name and icon URL to ConfirmActivity, and this screen
        // closes.
        if (courseType == 1) {
            startActivity(new Intent(activity, ConfirmActivity.class)
                    .putExtra("price", courseDetailBean.getCoursePrice()).putExtra("classid", "").putExtra("courseStr", courseDetailBean.getCourseId() + "")
                    .putExtra("couserName", courseDetailBean.getCourseName())
                    .putExtra("url", ApiManager.getBaseResUrl() + courseDetailBean.getCourseIcon()));
            finish();
        } else if (courseType == 2) {


            RequestBean requestBean = new RequestBean();
            // Selection sends clazzId 0 rather than the stored clazzId. The outcome arrives in
            // chooseCourse(boolean).
            requestBean.addParams("clazzId", 0);
            requestBean.addParams("courseId", courseId);
            requestBean.addParams("userId", getUserid());
            courseDetaiPresenter.chooseCourse(requestBean);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is skipped. Otherwise PayUtils.yinlianResult receives the data with
        // this activity as the PayResultCallback.
        if (data != null) {
            PayUtils.yinlianResult(data, this);
        }

    }

    @Override
    public void payResultCallback(final int flag, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // flag 1 closes the screen once the dialog is dismissed; any other flag leaves the
                // screen open.
                switch (flag) {
                    case 1:
                        finish();
                        break;
                    default:
                        break;
                }

            }
        });
        builder.create().show();
    }

    @Override
    public void chooseCourse(boolean flag) {
        if (flag) {
            // Setting learnFlag lets upTime start uploading progress from this point.
            courseDetailBean.setLearnFlag(true);
            ToastUtil.showToast(this, "选课成功");
            tvBuy.setVisibility(View.GONE);
        } else {
            ToastUtil.showToast(this, "选课失败");
        }
    }

    /**
     * Builds the pager: chapters, description and comments always, plus the test page when hasTest
     * is non-zero. The first two pages share one arguments bundle holding the whole detail. Index
     * 2 must stay the comment page, because commentLayout, commentEdit, onLoadMore and the offset
     * listener all test for it.
     */
    private void initTab(CourseDetailBean courseDetailBean) {
        //初始化title
        mTitles = new ArrayList<>();
        mTitles.add("章节列表");
        mTitles.add("课程介绍");
        mTitles.add("在线交流");
        mTitles.add("作业测试");



        mFragments = new ArrayList<>();
        studyDetailChapterFragment = new StudyDetailChapterFragment();
        studyDetailChapterFragment.setChapterSelectListener(this);

        Bundle bundle = new Bundle();
        bundle.putSerializable("coursebean", courseDetailBean);
        studyDetailChapterFragment.setArguments(bundle);
        mFragments.add(studyDetailChapterFragment);

        StudyDetailDescFragment studyDetailDescFragment = new StudyDetailDescFragment();
        studyDetailDescFragment.setArguments(bundle);
        mFragments.add(studyDetailDescFragment);
        commentListFragment = (CommentListFragment) CommentListFragment
                .getInstance(courseDetailBean.getCourseId() + "", CommentListFragment.CommentType.COURSE);
        mFragments.add(commentListFragment);
        if(courseDetailBean.getHasTest()!=0) {
            // The test page is created only once. A second initTab does not add another
            // ZuoyeCeshiFragment to the new list.
            if(zuoyeCeshiFragment == null){
                zuoyeCeshiFragment = new ZuoyeCeshiFragment();
                Bundle zuoye = new Bundle();
                zuoye.putString("userId",getUserid());
                zuoye.putString("objectId",courseDetailBean.getCourseId()+"");
                zuoye.putString("type","course");
                zuoyeCeshiFragment.setArguments(zuoye);
                mFragments.add(zuoyeCeshiFragment);
            }

        }

        tablayout.setTabMode(TabLayout.MODE_FIXED);
        tablayout.addTab(tablayout.newTab().setText(mTitles.get(0)));
        tablayout.addTab(tablayout.newTab().setText(mTitles.get(1)));
        tablayout.addTab(tablayout.newTab().setText(mTitles.get(2)));
        tablayout.addTab(tablayout.newTab().setText(mTitles.get(3)));



        studyPageAdapter = new StudyPageAdapter(getSupportFragmentManager(), mFragments, mTitles);
        tabViewPage.setAdapter(studyPageAdapter);
        // With the offscreen limit equal to the page count, every page stays alive.
        // commentListFragment can therefore be called even when its tab is not showing.
        tabViewPage.setOffscreenPageLimit(mFragments.size());

        tablayout.setupWithViewPager(tabViewPage);
        tabViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void chapterSelect(KechengItemAdpater kechengItemAdpater, StudentChaptersVO studentChaptersVO, int position) {
        // The previous chapter's progress is uploaded before studentChaptersVO is replaced, so it
        // is credited to the right chapter. Resetting currentTime to 0 then stops a later upload
        // until the new chapter reports a position.
        upTime(currentTime, TotalTime);
        currentTime = 0;
        this.studentChaptersVO = studentChaptersVO;
        this.kechengItemAdpater = kechengItemAdpater;
        this.position = position;

        // A plain video chapter restores fullscreen and auto-rotation and starts playback at the
        // saved break point. The start button is clicked first, then startPlayLogic is called.
        if (studentChaptersVO.getResType().equals("video")) {
            htmlKejian.setVisibility(View.GONE);
            upTime = Integer.parseInt((String) SPUtils.get(this, "studysaveinterval", "0")) * 1000;

            player.fullscreenButton.setVisibility(View.VISIBLE);
            Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
            kechengItemAdpater.setSelectPosition(position);
            kechengItemAdpater.notifyDataSetInvalidated();
            tvTitle.setText(studentChaptersVO.getChapterName());
            player.setUp(studentChaptersVO.getResourceUrl(), 1, "");
            player.seekToInAdvance = studentChaptersVO.getBreakPoint() * 1000;
            player.startButton.performClick();
            player.startPlayLogic();
            isStrart = true;

        } else if (studentChaptersVO.getResType().equals("html")) {
            htmlKejian.setVisibility(View.VISIBLE);
            Intent intent = new Intent(getActivity(), HtmlCoursePlayActivity.class);
            intent.putExtra("chapter", studentChaptersVO);
            intent.putExtra("courseId", courseId);
            intent.putExtra("classId", clazzId);
            intent.putExtra("learnflag", courseDetailBean.isLearnFlag());
            kechengItemAdpater.setSelectPosition(position);
            kechengItemAdpater.notifyDataSetInvalidated();
            player.titleTextView.setText(studentChaptersVO.getChapterName());
            tvTitle.setText(studentChaptersVO.getChapterName());
            getActivity().startActivity(intent);

        } else if (studentChaptersVO.getResType().equals("pptvideo")) {
            htmlKejian.setVisibility(View.GONE);
            upTime = Integer.parseInt((String) SPUtils.get(this, "studysaveinterval", "0")) * 1000;

            player.fullscreenButton.setVisibility(View.INVISIBLE);
            // Slide video keeps fullscreen off, so the accelerometer listener is removed; onResume
            // also skips it for this type.
            mSensorManager.unregisterListener(mSensorEventListener);

            // The index is comma-separated "second:page" pairs: "0:1,30:2,75:3" gives times
            // [0,30,75] and pptPages [1,2,3]. An entry without a colon or with non-numeric parts
            // throws.
            String pptindex = studentChaptersVO.getPptVideoIndex();
            times = new ArrayList<>();
            pptPages = new ArrayList<>();
            String[] strs = pptindex.split(",");
            for (int i = 0; i < strs.length; i++) {
                String subStrs[] = strs[i].split(":");
                times.add(Integer.parseInt(subStrs[0]));
                pptPages.add(Integer.parseInt(subStrs[1]));
            }
            kechengItemAdpater.setSelectPosition(position);
            kechengItemAdpater.notifyDataSetInvalidated();
            tvTitle.setText(studentChaptersVO.getChapterName());
            player.setUp(studentChaptersVO.getPptVideoUrl(), 1, "");
            player.seekToInAdvance = studentChaptersVO.getBreakPoint() * 1000;
            player.startButton.performClick();
            player.startPlayLogic();
            isStrart = true;
        }

    }


    /**
     * Callback type for the field set through setProgressChangeListener.
     */
    public interface ProgressChangeListener {
        void progressChange(int currentTime);
    }

    @Override
    public void positionChange(int currentTime, int TotalTime) {
        showtime++;
        this.TotalTime = TotalTime;
        this.currentTime = currentTime;
        // Example with upTime 30000: the first callback only records the time. The first callback
        // more than 30 s later uploads and restarts the timer. A gap over 60 s, for example after
        // a pause, restarts the timer without an upload.
        long nowTime = new Date().getTime();

        // 距上次记录时间过长时重新计时
        if(lastChangTime == 0 || (nowTime - lastChangTime) > upTime*2){
            lastChangTime = nowTime ;
        }
        // Within 100 ms of the end, every callback uploads regardless of the timer, so the final
        // position is recorded.
        if((nowTime - lastChangTime)>upTime  || Math.abs(currentTime - TotalTime) < 100){
            upTime(currentTime, TotalTime); //根据时间提交学习进度
            lastChangTime = nowTime;
            Log.d(tag, currentTime + "___" + showtime);
        }
        if (showtime % 5 == 0) {  //每5次回调更新一次UI
            showtime = 0;
            // Progress is sent as a whole percentage: 45000 of 180000 ms gives 25. A length of 0
            // gives 0 instead of dividing by zero.
            studyDetailChapterFragment.updateView(position, TotalTime == 0 ? 0 : (currentTime * 100 / TotalTime));
        }


        // Shows the image of the last index entry whose time has passed. With times [0,30,75]
        // and a position of 40000 ms, image 1 is loaded. Before the first entry, the cover is left
        // unchanged.
        if (studentChaptersVO.getResType().equals("pptvideo") && times != null) {
            for (int i = times.size() - 1; i >= 0; i--) {
                int time = times.get(i);
                if (currentTime >= time * 1000) {
                    player.coverImageView.setVisibility(View.VISIBLE);
                    Glide.with(this).load(studentChaptersVO.getPptImgList().get(i)).dontAnimate()
                            .into(player.coverImageView);
                    break;
                }
            }
        }
    }

    /**
     * 上传课程学习进度
     *
     * @param currentTime 当前播放时间
     * @param totalTime   总时间
     */
    public void upTime(int currentTime, int totalTime) {
        // No progress is sent before the detail has loaded, or for a course the user has not
        // bought or selected.
        if (courseDetailBean == null || !courseDetailBean.isLearnFlag()) {
            return;
        }
        if (currentTime != 0 && totalTime != 0) {
            RequestBean requestBean = new RequestBean();
            requestBean.addParams("userId", getUserid());
            requestBean.addParams("courseId", courseId);
            requestBean.addParams("clazzId", clazzId);
            requestBean.addParams("chapterId", studentChaptersVO.getChapterId());
            // Milliseconds are truncated to seconds: 95500 becomes 95. The in-memory break point
            // is updated as well, so selecting the chapter again resumes there.
            requestBean.addParams("breakPoint", currentTime / 1000);
            studentChaptersVO.setBreakPoint(currentTime / 1000);
            requestBean.addParams("timerInterval", 10);
            requestBean.addParams("videoLen", totalTime / 1000);
            courseDetaiPresenter.setTime(requestBean);
        }

    }

    @Override
    public void fullScreen() {
    }

    @OnClick(R.id.comment_layout)
    public void commentLayout() {
        if(tabViewPage.getCurrentItem() == 2){
            commentListFragment.showKeyboardView();
        }else{
            tabViewPage.setCurrentItem(2);
        }
    }

    @OnClick(R.id.comment_edit1)
    public void commentEdit() {
        if(tabViewPage.getCurrentItem() == 2){
            commentListFragment.showKeyboardView();
        }else{
            tabViewPage.setCurrentItem(2);
        }
    }

    @OnClick(R.id.ceyan_button)
    public void ceyanButton(){
        if (courseDetailBean == null) {
            return;
        }
        Intent intent = new Intent(this,CeyanDetailActivity.class);
        intent.putExtra("content",courseDetailBean.getTestUrl());
        intent.putExtra("name",courseDetailBean.getCourseName());
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        if(tabViewPage.getCurrentItem() ==2 ){
            commentListFragment.getMore();
        }
    }

    /**
     * Turns off the loading-more state that a pull started through onLoadMore.
     */
    public void setMoreFalse(){
        swipeToLoadLayout.setLoadingMore(false);
    }

}
