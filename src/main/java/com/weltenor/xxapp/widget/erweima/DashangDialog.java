/*
 * Shows a reward dialog where the user picks an amount from preset buttons or types one, picks one
 * of three payment types, and submits an order through a RewardPresenter. init must run after
 * construction: it creates the presenter, inflates and binds the layout, and fills the list used
 * for selection highlighting. Clicks update the shared amount and type fields, and the submit
 * button builds a request from them and calls the order method that matches type. The presenter
 * answers through the RewardView callbacks, where a non-null result closes the dialog, keeps the
 * order number and hands the payment data to PayUtils.pay.
 */
package com.weltenor.xxapp.widget.erweima;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.pay.PayUtils;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.RewardContract;
import com.weltenor.xxapp.presenterImpl.RewardPresentImpl;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DashangDialog extends Dialog implements RewardContract.RewardView {
    @BindView(R.id.dashang_1)
    TextView dashang1;
    @BindView(R.id.dashang_2)
    TextView dashang2;
    @BindView(R.id.dashang_5)
    TextView dashang5;
    @BindView(R.id.dashang_6)
    TextView dashang6;
    @BindView(R.id.dashang_10)
    TextView dashang10;
    @BindView(R.id.dashang_other)
    EditText dashangOther;
    @BindView(R.id.dashang_button)
    TextView dashangButton;
    @BindView(R.id.zhifu_type_1)
    TextView zhifuType1;
    @BindView(R.id.zhifu_type_2)
    TextView zhifuType2;
    @BindView(R.id.zhifu_type_3)
    TextView zhifuType3;

    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.layout_2)
    LinearLayout layout2;

    /**
     * Created in init and null until then, so onClick's submit branch needs init to have run
     * first.
     */
    private RewardContract.RewardPresenter rewardPresenter;
    private RewardBean rewardBean;
    /**
     * Order number from the last non-null payment response; once non-empty it is sent as orderNo
     * on later requests from this dialog.
     */
    private String orderNum =null;
    /**
     * Amount choices that check highlights as a group, filled by init; the EditText is included
     * because it extends TextView.
     */
    private List<TextView> views = new ArrayList<>();
    /**
     * Payment type: 1, 2 or any other value selects GenerateAliPayOrder, GenerateWxinPayOrder or
     * GenerateYinLianOrder on submit. It starts at 1 and is also passed to PayUtils.pay.
     */
    private int type =1;

    /**
     * Amount sent as rewardmonery; stays 1 until a preset is clicked or a typed value is read on
     * submit.
     */
    private int dashangmonery =1;
    private String courseId ="";
    /**
     * Kept from the constructor for the inflater in init and the colors set in onClick.
     */
    private Context context;

    public DashangDialog(Context context) {
        super(context);
        this.context = context;
    }

    public DashangDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public DashangDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Binds against the inflated view rather than the dialog window, then attaches that view with
     * addContentView.
     */
    public void init(String courseId){
        this.courseId = courseId;
        rewardPresenter = new RewardPresentImpl(this);
        LayoutInflater factory = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = factory.inflate(R.layout.dashang_dialog, null);
        ButterKnife.bind(this, v);
        views.add(dashang1);
        views.add(dashang2);
        views.add(dashang5);
        views.add(dashang6);
        views.add(dashang10);
        views.add(dashangOther);
        addContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setUserData(LearnUserBean userInfo, boolean isShowLoadingUI) {
    }

    @Override
    public void setAliPayData(RewardBean rewardBean, boolean isShowLoadingUI) {
        if (rewardBean!=null){
            dismiss();
            orderNum = rewardBean.getOrderNum();
            PayUtils.pay(UIUtils.getActivity(), rewardBean.getSign(), (StudyDetailActivity) UIUtils.getActivity(), type);
        }
    }

    @Override
    public void setWxinPayData(RewardBean rewardBean, boolean isShowLoadingUI) {
        if (rewardBean!=null){
            dismiss();
            orderNum = rewardBean.getOrderNum();
            // This path passes the unifiedorder object's toString as the payment payload, where
            // the other two pass getSign.
            PayUtils.pay(UIUtils.getActivity(), rewardBean.getUnifiedorder().toString(), (StudyDetailActivity) UIUtils.getActivity(), type);
        }
    }

    @Override
    public void setPresenter(RewardContract.RewardView presenter) {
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

    @Override
    public void setYinlianPayData(RewardBean rewardBean, boolean isShowLoadingUI) {
        if (rewardBean!=null){
            dismiss();
            orderNum = rewardBean.getOrderNum();
            PayUtils.pay(UIUtils.getActivity(), rewardBean.getSign(), (StudyDetailActivity) UIUtils.getActivity(), type);
        }
    }

    @OnClick({R.id.dashang_1, R.id.dashang_2, R.id.dashang_5, R.id.dashang_6, R.id.dashang_10,
            R.id.dashang_button, R.id.dashang_other,R.id.zhifu_type_1,R.id.zhifu_type_2,R.id.zhifu_type_3})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each preset highlights itself, empties the typed field so submit falls back to this
            // amount, and stores its value; for example, tapping dashang_5 sets dashangmonery to
            // 5.
            case R.id.dashang_1:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangmonery =1;
                break;
            case R.id.dashang_2:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangmonery =2;
                break;
            case R.id.dashang_5:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangmonery =5;
                break;
            case R.id.dashang_6:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangmonery =6;
                break;
            case R.id.dashang_10:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangmonery =10;
                break;
            // Only highlights the text field; its amount is read from the text when submit is
            // pressed.
            case R.id.dashang_other:
                check(view.getId());
                break;
            case R.id.dashang_button:
                // A typed amount is the one ordered; empty text keeps the chosen amount.
                // Non-digits, or a number beyond int range, make parseInt throw.
                if (!"".equals(dashangOther.getText().toString())){
                    dashangmonery = Integer.parseInt(dashangOther.getText().toString());
                }
                // The request is built at click time, so it carries the latest amount, type and
                // any saved order number.
                if (type ==1){
                    rewardPresenter.GenerateAliPayOrder(initRequest(),true);
                }else if (type ==2){
                    rewardPresenter.GenerateWxinPayOrder(initRequest(),true);
                }else{
                    rewardPresenter.GenerateYinLianOrder(initRequest(),true);
                }
                break;
            // Payment-type buttons set type, color the chosen one topBarBg and color the other two
            // the fixed #999999.
            case R.id.zhifu_type_1:
                type =1;
                zhifuType1.setTextColor(context.getResources().getColor(R.color.topBarBg));
                zhifuType2.setTextColor(Color.parseColor("#999999"));
                zhifuType3.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.zhifu_type_2:
                type =2;
                zhifuType1.setTextColor(Color.parseColor("#999999"));
                zhifuType2.setTextColor(context.getResources().getColor(R.color.topBarBg));
                zhifuType3.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.zhifu_type_3:
                type =3;
                zhifuType1.setTextColor(Color.parseColor("#999999"));
                zhifuType2.setTextColor(Color.parseColor("#999999"));
                zhifuType3.setTextColor(context.getResources().getColor(R.color.topBarBg));
                break;
            default:
                break;
        }
    }

    /**
     * userId is added only when getUserInfo is non-null, then courseStr from init, an empty
     * clazzId and the amount. For type 3 it adds useCoin 0, and orderNo is added only when a
     * previous response left a non-empty order number.
     */
    private RequestBean initRequest() {
        RequestBean requestBean = new RequestBean();
        if (MainApplication.getInstance().getUserInfo()!=null){
            requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        }
        requestBean.addParams("courseStr", courseId);
        requestBean.addParams("clazzId", "");
        requestBean.addParams("rewardmonery", dashangmonery);

        if (type ==3) {
            requestBean.addParams("useCoin", 0);
        }
        if(orderNum !=null && orderNum.length() > 0){
            requestBean.addParams("orderNo", orderNum);
        }
        return requestBean;
    }

    /**
     * Marks the view with this id as selected (gray_bg, and not clickable so it can't be tapped
     * again) and resets every other amount view to dashang_bg and clickable. An id not in views
     * just resets them all.
     */
    private void check(int id){
        for (TextView view :views){
            if (id==view.getId()){
                view.setBackgroundResource(R.drawable.gray_bg);
                view.setClickable(false);
            }else{
                view.setBackgroundResource(R.drawable.dashang_bg);
                view.setClickable(true);
            }
        }
    }
}
