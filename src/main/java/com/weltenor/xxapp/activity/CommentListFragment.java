/*
 * Shows the paged comments of one program, course or circle inside a host activity and posts new
 * comments and replies. getInstance stores the object id and type as arguments. onViewCreated
 * builds the presenter, reads those arguments in initView and loads page one. The presenter
 * answers through the CommentContract.CommentView callbacks, which update curPage and the adapter
 * and report back to a ZhuantiDetailActivity or StudyDetailActivity host through setGetMoreFase.
 * Next pages come from the public getMore, which this class never calls itself.
 */
package com.weltenor.xxapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.adapter.CommentListAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CommentContract;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.CommentListPresenterImpl;
import com.weltenor.xxapp.utils.StringUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.ZhisouListView;
import com.weltenor.xxapp.widget.commentView.CommentView;

import java.util.List;

/**
 * @Description: 评论列表
 */

public class CommentListFragment extends BaseFragment implements CommentListAdapter.OnReplayListener,
        CommentContract.CommentView {
    //评论类型
    public interface CommentType {
        //专题
        String PROGRAM = "program";
        //课程
        String COURSE = "course";
        //圈子
        String CIRCLE = "circle";
    }

    //评论item view 的类型
    public interface CommentViewType {
        int COMMENT = 0;//评论
        int REPLY = 1;//回复
    }

    private String id;
    private String type;
    private boolean isShowKeyboard = false;
    @BindView(R.id.iv_nodata)
    ImageView iv_nodata;
    @BindView(R.id.iv_net_error)
    ImageView iv_net_error;
    @BindView(R.id.swipe_target)
    ZhisouListView list_view;
    private CommentListAdapter adapter;
    @BindView(R.id.edt_comment)
    TextView comment_edt;
    private CommentListPresenterImpl commentListPresenter;
    private PopupWindow mPopupWindowKey;

    /**
     * isShowKeyboard is always false here, so fragments built this way skip the delayed popup in
     * initView; showKeyboardView opens it on demand.
     */
    public static Fragment getInstance(String objectId, String type) {
        Fragment fragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + objectId);
        bundle.putString("type", "" + type);
        bundle.putBoolean("isShowKeyboard", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated through the host activity's inflater with no parent, since the returned view is
        // attached by the fragment system.
        View view = activity.getLayoutInflater().inflate(R.layout.module_common_comment_list_fragment, null, false);
        // Binding here fills the view fields that initView then uses in onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before initView and getData, since getData sends its request
        // straight to it.
        commentListPresenter = new CommentListPresenterImpl(this);
        initView();
        getData();
    }

    public void initView() {
        // Without arguments, id and type stay null and are sent that way in every request.
        if (getArguments() != null) {
            id = getArguments().getString("id");
            type = getArguments().getString("type");
            isShowKeyboard = getArguments().getBoolean("isShowKeyboard", false);
        }
        iv_nodata.setVisibility(View.VISIBLE);
        iv_net_error.setVisibility(View.GONE);

        // The popup opens 600 ms after setup when the keyboard flag is set.
        if (isShowKeyboard) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommentView.getInstance(activity).showReplayWindow(new CommentView.CommentListener() {
                        @Override
                        public void sumbit(String edtContent, PopupWindow popupWindow) {
                            sendData(type, edtContent, id, "", "", popupWindow);
                        }
                    });
                }
            }, 600);
        }

        adapter = new CommentListAdapter(activity);
        list_view.setAdapter(adapter);
        adapter.setOnReplayListener(this);
        comment_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentView.getInstance(activity).showReplayWindow(new CommentView.CommentListener() {
                    @Override
                    public void sumbit(String edtContent, PopupWindow popupWindow) {
                        sendData(type, edtContent, id, "", "", popupWindow);
                    }
                });
            }
        });
    }

    /**
     * 显示输入框
     */
    public void showKeyboardView() {
        // Opens the same input popup on demand; its submit posts a top-level comment with empty
        // reply ids.
        CommentView.getInstance(activity).showReplayWindow(new CommentView.CommentListener() {
            @Override
            public void sumbit(String edtContent, PopupWindow popupWindow) {
                sendData(type, edtContent, id, "", "", popupWindow);
            }
        });
    }

    int curPage = 1;

    private void getData() {
        curPage = 1;
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);//当前页码
        // Both list requests ask for 10 comments per page.
        requestBean.addParams("perPage", 10);//每页条数
        requestBean.addParams("objectId", id);//对象id
        requestBean.addParams("objectType", type);//对象类型：circle/program/course
        commentListPresenter.getData(requestBean, true);
    }

    /**
     * Increments curPage before sending so setData appends the result; noData steps it back when
     * the page is empty.
     */
    public void getMore() {
        curPage++;
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);//当前页码
        requestBean.addParams("perPage", 10);//每页条数
        requestBean.addParams("objectId", id);//对象id
        requestBean.addParams("objectType", type);//对象类型：circle/program/course
        commentListPresenter.getData(requestBean, false);
    }

    private void request() {

    }

    @Override
    public void showDeleteAction(String obj, int position) {

    }

    @Override
    public void replayCallBack(String inputString, String parentId, String replyid, PopupWindow pwin) {
        // Reply ids from the adapter pass through in sendData's replyid and parentId slots; the
        // object id and type stay this fragment's own.
        sendData(type, inputString, id, replyid, parentId, pwin);
    }

    private void sendData(String type, String content, String targetId, String replyid, String parentId, PopupWindow popupWin) {
        this.mPopupWindowKey = popupWin;

        RequestBean requestBean = new RequestBean();
        requestBean.addParams("objectId", targetId);//目标对象Id（专题、课程、圈子id）
        requestBean.addParams("objectType", type);//目标对象类型：program（专题），circle（圈子），course（课程）
        requestBean.addParams("content", StringUtils.getToBASE64(content));//评论内容(Base 64编码)
        requestBean.addParams("score", 10); //评分
        // The user id comes from MainApplication, falling back to "0" when getUserId_2 returns
        // null.
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2() == null ? "0" : MainApplication.getInstance().getUserId_2());
        requestBean.addParams("parentId", parentId);//回复的评论id
        requestBean.addParams("replyId", replyid);//回复的用户id

        commentListPresenter.commitCommentData(requestBean, true);
    }

    @Override
    public void setData(List<CommentBean> commentBeanList, boolean isShowLoadingUI) {
        // Called from both setData and noData so the host stops its load-more indicator whichever
        // way the page ends.
        setGetMoreFase();
        iv_nodata.setVisibility(View.GONE);
        // Page 1 replaces the list; any later page is appended.
        if (curPage == 1) {
            adapter.setData(commentBeanList);
        } else {
            adapter.addData(commentBeanList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void returnCommitData(String msg, boolean isShowLoadingUI) {
        ToastUtil.showToast(activity, "" + msg);
        if (mPopupWindowKey != null && mPopupWindowKey.isShowing()) {
            mPopupWindowKey.dismiss();
        }
        // Reloads from page 1 so the new comment shows and curPage restarts.
        getData();
    }

    @Override
    public void setPresenter(CommentContract.CommentPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    /**
     * An empty first page empties the list and shows the no-data image. An empty later page undoes
     * getMore's increment.
     */
    @Override
    public void noData() {
        setGetMoreFase();
        if (curPage == 1) {
            adapter.setData(null);
            iv_nodata.setVisibility(View.VISIBLE);
        } else {
            // Example: after getMore moves from page 2 to 3 and page 3 is empty, curPage returns
            // to 2, so the next getMore asks for page 3 again.
            curPage--;
        }
    }

    @OnClick({R.id.iv_nodata})
    public void iv_nodata(View v) {
        getData();
    }

    @OnClick({R.id.iv_net_error})
    public void net_error(View v) {
        getData();
    }


    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    // Tells the hosting detail activity that loading more has finished
    private void setGetMoreFase() {
        // Each cast throws when the host is not that activity type; the catch prints the exception
        // and moves on, so at most the matching host is told.
        try {
            ((ZhuantiDetailActivity) getActivity()).setLoadMoreFalse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ((StudyDetailActivity) getActivity()).setMoreFalse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // Only the dialog is closed here; the host's load-more state is reset through
        // setGetMoreFase instead.
        closeProgressDialog();
    }

}
