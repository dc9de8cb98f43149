/*
 * Runs a screen that shows the current user's figures, a qiandao control, two lists built from
 * server data and a tabbed area whose content fragment is swapped inside id_content. onCreateView
 * inflates and binds the views, then onViewCreated creates the UserCenterPresenterImpl and asks it
 * for user info and tuisong data. The presenter answers through setUserData, setTuiSongData,
 * qiandaoResult and the progress callbacks. Stored preferences decide which sections and tab
 * headers are visible. Click handlers either start other activities or replace the child fragment
 * and make one of line1, line2 and line3 visible.
 */
package com.weltenor.xxapp.activity.study;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.left.LeftCoinActivity;
import com.weltenor.xxapp.activity.msg.SystemMsgActivity;
import com.weltenor.xxapp.activity.study.ui.BaomingCenterAcitivity;
import com.weltenor.xxapp.activity.study.ui.BaomingCenterFragment;
import com.weltenor.xxapp.activity.study.ui.ScoreRecordActivity;
import com.weltenor.xxapp.activity.study.ui.SelectTimetableActivity;
import com.weltenor.xxapp.activity.study.ui.StudyCertificateActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.activity.study.ui.UserTenantActivity;
import com.weltenor.xxapp.activity.study.ui.ZhuantiFragment;
import com.weltenor.xxapp.adapter.ToutiaoAdapter;
import com.weltenor.xxapp.adapter.XuexiTixingAdapter;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.UserCenterContract;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCouseListFragment;
import com.weltenor.xxapp.modules.traincouse.YearBookFragment;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.UserCenterPresenterImpl;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CircleImageView;

import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;

public class StudyFragment extends BaseFragment implements UserCenterContract.UserCenterView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.study_iv_persion)
    ImageView studyIvPersion;
    @BindView(R.id.pinlun)
    ImageView pinlun;
    @BindView(R.id.ziyuan)
    ImageView ziyuan;
    @BindView(R.id.xuefen_1)
    TextView xuefen1;
    @BindView(R.id.study_rl_xuefen)
    RelativeLayout studyRlXuefen;
    @BindView(R.id.jinpi_1)
    TextView jinpi1;
    @BindView(R.id.qiandao_1)
    TextView qiandao1;
    @BindView(R.id.qiandao_2)
    TextView qiandao2;
    @BindView(R.id.qiandao_3)
    TextView qiandao3;
    @BindView(R.id.tv_timetable)
    TextView tvTimetable;
    @BindView(R.id.zhuanti)
    TextView tv_zhuanti;
    @BindView(R.id.study_tv_certificate)
    TextView studyTvCertificate;
    @BindView(R.id.xuexi_tixing)
    ListView xuexiTixing;
    @BindView(R.id.list_toutiao)
    ListView listToutiao;
    @BindView(R.id.jiaoshi_more)
    TextView jiaoshiMore;
    @BindView(R.id.ketang_more)
    TextView ketangMore;
    @BindView(R.id.baoming_more)
    TextView baomingMore;
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.line_2)
    LinearLayout line2;
    @BindView(R.id.line_3)
    LinearLayout line3;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.tixing)
    RelativeLayout tixing;
    @BindView(R.id.toutiao_layout)
    RelativeLayout toutiaoLayout;
    @BindView(R.id.zhengshu_text2)
    TextView zhengshuText2;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.xuefen_2)
    TextView xuefen2;
    private TrainCouseListFragment trainCouseListFragment;

    /**
     * Set in onViewCreated, so qiandao() relies on that callback having run.
     */
    private UserCenterContract.UserCenterPresenter userCenterPresenter;
    @BindView(R.id.zhengshu_layout)
    RelativeLayout zhengshuLayout;

    private XuexiTixingAdapter xuexiTixingAdapter;
    private ToutiaoAdapter toutiaoAdapter;

    private LearnUserBean learnUserBean;
    private LearnTuisongBean learnTuisongBean;

    /**
     * Casts the host to MainActivity, so this click only works while the fragment is hosted by
     * MainActivity.
     */
    @OnClick(R.id.study_iv_persion)
    public void persion() {
        ((MainActivity) getActivity()).toggleLeftSliding();
    }

    /**
     * activity is the field inherited from BaseFragment. This and the similar handlers below start
     * their screen with no extras.
     */
    @OnClick(R.id.ziyuan)
    public void ziyuan() {
        activity.startActivity(new Intent(activity, UserTenantActivity.class));
    }

    @OnClick(R.id.rel_usercoin)
    public void coin() {
        activity.startActivity(new Intent(activity, LeftCoinActivity.class));
    }

    /**
     * Makes only line2 visible and puts a new ZixueKetangFragment into id_content. replace removes
     * whatever child fragment was there, so each click discards the previous tab's fragment.
     */
    @OnClick(R.id.tv_timetable)
    public void tv_timetable() {
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.INVISIBLE);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        ZixueKetangFragment zixueKetangFragment = new ZixueKetangFragment();
        transaction.replace(R.id.id_content, zixueKetangFragment);
        transaction.commit();
    }

    @OnClick(R.id.user_icon)
    public void user_icon() {
        activity.startActivity(new Intent(activity, PersonalMainActivity.class));
    }

    @OnClick(R.id.pinlun)
    public void pinlun() {
        activity.startActivity(new Intent(activity, SystemMsgActivity.class));
    }

    @OnClick(R.id.study_rl_xuefen)
    public void study_rl_xuefen() {
        activity.startActivity(new Intent(activity, ScoreRecordActivity.class));
    }

    /**
     * Same tab pattern for the third tab: line3 is shown and a new BaomingCenterFragment is placed
     * in id_content.
     */
    @OnClick(R.id.study_tv_certificate)
    public void study_tv_certificate() {
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.VISIBLE);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        BaomingCenterFragment baomingCenterFragment = new BaomingCenterFragment();
        transaction.replace(R.id.id_content, baomingCenterFragment);
        transaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The translucent-status flag is set on the host window, so it affects the whole activity.
        // Below KitKat the flag is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View view = inflater.inflate(R.layout.study_layout, container, false);
        // Binding must come before the xuefen2 call just below, which would otherwise hit a null
        // field.
        ButterKnife.bind(this, view);
        // The cast requires whatever SPUtils.get returns for resunit to be a String.
        xuefen2.setText((String) SPUtils.get(getActivity(),"resunit",""));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created after the views are bound, because its callbacks write into them. Each load gets
        // its own request from initRequestBean.
        userCenterPresenter = new UserCenterPresenterImpl(this);

        userCenterPresenter.loadUserInfo(initRequestBean());

        userCenterPresenter.loadTuisong(initRequestBean());

        // Only the exact value "on" shows the section; the default passed is "off". Anything else
        // hides it with GONE, so it takes no space.
        if (((String) SPUtils.get(getContext(), "studynews", "off")).equals("on")) {
            toutiaoLayout.setVisibility(View.VISIBLE);
        } else {
            toutiaoLayout.setVisibility(View.GONE);
        }
        // The tixing header and the xuexiTixing list are shown or hidden together.
        if (((String) SPUtils.get(getContext(), "studymessage", "off")).equals("on")) {
            tixing.setVisibility(View.VISIBLE);
            xuexiTixing.setVisibility(View.VISIBLE);
        } else {
            tixing.setVisibility(View.GONE);
            xuexiTixing.setVisibility(View.GONE);
        }
        setDefaultFragment();

        String menuString = "" + SPUtils.get(activity, "centerfunc", "");
        // contains matches the digit anywhere, so "1,5" shows both headers, and "15" or "10" also
        // show the timetable header. These checks only ever make the headers visible and never
        // hide them.
        if (menuString.contains("1")) {
            tvTimetable.setVisibility(View.VISIBLE);
        }
        if (menuString.contains("5")) {
            studyTvCertificate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the body for user-scoped calls. When no user info is held, no userId is sent and the
     * server answers with a failure.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        if (MainApplication.getInstance().getUserInfo() != null) {
            requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        }
        return requestBean;
    }

    /**
     * First tab: shows line1 and puts a new ZhuantiFragment into id_content, the same fragment
     * that setDefaultFragment installs.
     */
    @OnClick(R.id.zhuanti)
    public void onClick() {
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        ZhuantiFragment zhuantiFragment = new ZhuantiFragment();
        transaction.replace(R.id.id_content, zhuantiFragment);
        transaction.commit();
    }

    @Override
    public void setUserData(LearnUserBean userInfo) {
        // A null result is ignored and leaves the previous values on screen.
        if (userInfo == null) return;
        // The icon path from the server is appended to ApiManager.getBaseResUrl(). The launcher
        // icon shows while loading and on failure, and dontAnimate sets the image without a
        // transition.
        Glide.with(getContext()).load(ApiManager.getBaseResUrl() + userInfo.getUserIcon())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .into(userIcon);
        userName.setText(userInfo.getNickName());
        // The "" prefix makes each value a String, so setText always gets text; a plain int
        // argument would instead select setText(int), which takes a resource id.
        xuefen1.setText("" + userInfo.getLearningScore());
        jinpi1.setText("" + userInfo.getLearnCurrency());
        zhengshuText2.setText("" + userInfo.getCertificateNum());
    }

    @Override
    public void setMenuData(List<AppBean> beans) {
    }

    @Override
    public void setTuiSongData(final LearnTuisongBean tuisongBean) {
        if (tuisongBean == null) return;
        // When isHasSign is true, qiandao3 gets the gray look and is made unclickable; otherwise
        // it gets the active look and is clickable. setClickable(false) overrides the clickable
        // state set by the binder's setOnClickListener, so qiandao() is not reached again.
        if (tuisongBean.isHasSign()) {
            qiandao3.setBackgroundResource(R.drawable.gray_bg);
            qiandao3.setTextColor(Color.parseColor("#8c8c8c"));
            qiandao3.setText("已签到");
            qiandao3.setClickable(false);
        } else {
            qiandao3.setBackgroundResource(R.drawable.qiandao_bg);
            qiandao3.setTextColor(getResources().getColor(R.color.topBarBg));
            qiandao3.setText("签到");
            qiandao3.setClickable(true);
        }
        qiandao2.setText(tuisongBean.getSignDesc());
        // Both adapters are rebuilt on every call, so each tuisong result fully replaces the
        // previous lists.
        xuexiTixingAdapter = new XuexiTixingAdapter(getContext());
        xuexiTixingAdapter.setStudyMessageListBeens(tuisongBean.getStudyMessageList());
        xuexiTixing.setAdapter(xuexiTixingAdapter);
        xuexiTixing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list given to the adapter, reached through the final
                // tuisongBean, so it matches the tapped row. getMsgType() must be non-null because
                // equals is called on it, and a type matching none of the four branches does
                // nothing.
                LearnTuisongBean.StudyMessageListBean messageListBean = tuisongBean.getStudyMessageList().get(position);
                if (messageListBean.getMsgType().equals("course")) {
                    StudyDetailActivity.gotoStudyDetailActivity(messageListBean.getMsgId(),"",messageListBean.getTitle());
                } else if (messageListBean.getMsgType().equals("clazz")) {
                    // Opens the current user's personal page, not a page taken from the message.
                    // Without user info the intent carries no userId.
                    Intent intent = new Intent(getActivity(), PersonalMainActivity.class);
                    if (MainApplication.getInstance().getUserInfo() != null) {
                        intent.putExtra("userId", MainApplication.getInstance().getUserInfo().getUserId());

                    }
                    getActivity().startActivity(intent);
                } else if (messageListBean.getMsgType().equals("program")) {
                    ZhuantiDetailActivity.gotoZhuamtiDetailActivity(messageListBean.getMsgId());
                } else if (messageListBean.getMsgType().equals("test")) { // 测验
                    // The message's msgId goes in as the content extra and its title as name.
                    Intent intent = new Intent(getActivity(), CeyanDetailActivity.class);
                    intent.putExtra("content", messageListBean.getMsgId());
                    intent.putExtra("name", messageListBean.getTitle());
                    getActivity().startActivity(intent);
                }
            }
        });

        toutiaoAdapter = new ToutiaoAdapter(getContext());
        toutiaoAdapter.setNewsListBeans(tuisongBean.getNewsList());
        listToutiao.setAdapter(toutiaoAdapter);
        listToutiao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The NewsListBean is put into the intent as is, which requires it to be
                // Serializable or Parcelable.
                Intent intent = new Intent(getActivity(), TouTiaoDetailActivity.class);
                LearnTuisongBean.NewsListBean newsListBean = tuisongBean.getNewsList().get(position);
                intent.putExtra("newsbean", newsListBean);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void setPresenter(UserCenterContract.UserCenterPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        // Progress display is delegated to BaseFragment's dialog helpers.
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @OnClick(R.id.qiandao_3)
    public void qiandao() {
        // Sends the userId as initRequestBean does, none without user info. The outcome arrives
        // in qiandaoResult.
        RequestBean requestBean = new RequestBean();
        if (MainApplication.getInstance().getUserInfo() != null) {
            requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        }
        // Throws if called before onViewCreated has created the presenter.
        userCenterPresenter.qiandao(requestBean);
    }

    @Override
    public void qiandaoResult(boolean result) {
        // On success qiandao3 gets the same gray, unclickable state as when isHasSign is true. On
        // false nothing changes and it stays clickable.
        if (result) {
            ToastUtil.showToast(getActivity(), "签到成功");
            qiandao3.setBackgroundResource(R.drawable.gray_bg);
            qiandao3.setTextColor(Color.parseColor("#8c8c8c"));
            qiandao3.setText("已签到");
            qiandao3.setClickable(false);
        }
    }

    /**
     * Shared by six ids: jiaoshi_more, ketang_more and baoming_more each start an activity, and
     * the line ids fall through to default and start nothing.
     */
    @OnClick({R.id.jiaoshi_more, R.id.ketang_more, R.id.baoming_more, R.id.line_1, R.id.line_2, R.id.line_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jiaoshi_more:
                activity.startActivity(new Intent(activity, TrainCourseMainActivity.class));
                break;
            case R.id.ketang_more:
                activity.startActivity(new Intent(activity, SelectTimetableActivity.class));
                break;
            case R.id.baoming_more:
                activity.startActivity(new Intent(activity, BaomingCenterAcitivity.class));
                break;
            default:

                break;
        }
    }


    /**
     * Called from onViewCreated to install ZhuantiFragment as the first tab's content, replacing
     * whatever child fragment id_content holds.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        YearBookFragment yearBookFragment = new YearBookFragment();
        ZhuantiFragment zhuantiFragment = new ZhuantiFragment();
        transaction.replace(R.id.id_content, zhuantiFragment);
        transaction.commit();
    }

    @OnClick(R.id.zhengshu_layout)
    public void zhengshu() {
        activity.startActivity(new Intent(activity, StudyCertificateActivity.class));
    }

    /**
     * This can be called before onCreateView has bound the views, hence the null check. Each time
     * the fragment becomes visible, the scroll view returns smoothly to the top.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (scrollView != null)
                scrollView.smoothScrollTo(0, 0);
        }
    }
}
