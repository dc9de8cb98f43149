/*
 * Shows the paged comment list for one program, course or circle and lets the user post comments
 * and replies. The object's id and type arrive as intent extras from gotoCommentAct, are read in
 * initView and go into every list and post request sent through CommentListPresenterImpl. The
 * presenter answers through the CommentContract.CommentView callbacks. setData and noData update
 * the adapter and curPage, returnCommitData closes the input popup and reloads page one, and
 * hideProgress stops the swipe layout's indicators. Pull-to-refresh and the two placeholder images
 * restart from page one, while load-more asks for the next page.
 */
package com.weltenor.xxapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.CommentListAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CommentContract;
import com.weltenor.xxapp.presenterImpl.CommentListPresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.StringUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;
import com.weltenor.xxapp.widget.commentView.CommentView;

import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * @Description: 评论信息列表
 */
public class CommentListActivity extends BaseActivity implements CommentListAdapter.OnReplayListener,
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
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.iv_nodata)
    ImageView iv_nodata;
    @BindView(R.id.iv_net_error)
    ImageView iv_net_error;
    @BindView(R.id.swipe_target)
    ListView list_view;
    private CommentListAdapter adapter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.edt_comment)
    TextView comment_edt;
    private CommentListPresenterImpl commentListPresenter;
    private PopupWindow mPopupWindowKey;

    /**
     * Packs the object id, type and keyboard flag under the keys initView reads back; the string
     * concatenation turns a null id or type into the text "null" rather than leaving the extra
     * absent.
     */
    public static void gotoCommentAct(final Activity activity,
                                      String objectId,
                                      String type, boolean isShowKeyboard) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + objectId);
        bundle.putString("type", "" + type);
        bundle.putBoolean("isShowKeyboard", isShowKeyboard);
        ActivityUtils.startActivity(activity, CommentListActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before getData runs, since getData hands its request straight
        // to it; getData then sends whatever id and type initView read from the intent.
        commentListPresenter = new CommentListPresenterImpl(this);

        getData();
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        isShowKeyboard = getIntent().getBooleanExtra("isShowKeyboard", false);
        iv_nodata.setVisibility(View.VISIBLE);
        iv_net_error.setVisibility(View.GONE);

        // When opened with the keyboard flag, the comment popup opens 600 ms later, and the
        // isFinishing check keeps it from opening on an activity that is already closing.
        if (isShowKeyboard) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    CommentView.getInstance(activity).showReplayWindow(new CommentView.CommentListener() {
                        @Override
                        public void sumbit(String edtContent, PopupWindow popupWindow) {
                            sendData(type, edtContent, id, "", "", popupWindow);
                        }
                    });
                }
            }, 600);
        }

        topBar.setTitle("评论列表");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new CommentListAdapter(activity);
        list_view.setAdapter(adapter);
        // Shows the refresh indicator for the first load started in onCreate; hideProgress turns
        // it off again.
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setLoadingMore(false);
        adapter.setOnReplayListener(this);
        // Tapping the comment field opens the input popup; its submit posts a top-level comment,
        // with empty replyId and parentId.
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
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getMore();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_common_comment_list;
    }

    /**
     * Number of the last requested page, starting at 1; setData and noData read it to tell a
     * first-page reload from an appended page.
     */
    int curPage = 1;

    private void getData() {
        curPage = 1;
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);//当前页码
        requestBean.addParams("objectId", id);//对象id
        requestBean.addParams("objectType", type);//对象类型：circle/program/course
        commentListPresenter.getData(requestBean, true);
    }

    /**
     * Advances curPage before sending, so the presenter's answer is handled as an appended page;
     * an empty answer makes noData step the counter back.
     */
    private void getMore() {
        curPage++;
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);//当前页码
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
        // The adapter supplies the reply target; its ids go into sendData's replyid and parentId
        // slots unchanged, and the comment stays on this activity's object.
        sendData(type, inputString, id, replyid, parentId, pwin);
    }

    /**
     * Posts a comment on the current object with a fixed score of 10, as a reply when parentId and
     * replyid are given. The content goes Base64-encoded, and userId falls back to "0" when
     * getUserid() returns null.
     */
    private void sendData(String type, String content, String targetId, String replyid, String parentId, PopupWindow popupWin) {
        // Kept so returnCommitData can dismiss the popup once the server answers.
        this.mPopupWindowKey = popupWin;

        RequestBean requestBean = new RequestBean();
        requestBean.addParams("objectId", targetId);//目标对象Id（专题、课程、圈子id）
        requestBean.addParams("objectType", type);//目标对象类型：program（专题），circle（圈子），course（课程）
        requestBean.addParams("content", StringUtils.getToBASE64(content));//评论内容(Base 64编码)
        requestBean.addParams("score", 10); //评分
        requestBean.addParams("userId", getUserid() == null ? "0" : getUserid());
        requestBean.addParams("parentId", parentId);//回复的评论id
        requestBean.addParams("replyId", replyid);//回复的用户id

        commentListPresenter.commitCommentData(requestBean, true);
    }

    @Override
    public void setData(List<CommentBean> commentBeanList, boolean isShowLoadingUI) {
        iv_nodata.setVisibility(View.GONE);
        // Page 1 replaces the adapter's list, so a refresh after posting drops the old rows; any
        // later page is appended.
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
        // Reloading from page one brings the new comment into the list and resets curPage.
        getData();
    }

    @Override
    public void setPresenter(CommentContract.CommentPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    /**
     * An empty first page empties the list and shows the no-data image. An empty later page only
     * undoes getMore's increment.
     */
    @Override
    public void noData() {
        if (curPage == 1) {
            adapter.setData(null);
            iv_nodata.setVisibility(View.VISIBLE);
        } else {
            // Example: with pages 1 and 2 shown, getMore raises curPage to 3; if page 3 is empty,
            // this returns it to 2, so the next load-more asks for page 3 again.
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

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Both indicators are stopped because either a refresh or a load-more may have started the
        // request.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

}
