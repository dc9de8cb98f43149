/*
 * Binds a third-party account to an existing app account. It reads thirdType and thirdMark from
 * the launching intent, which LoginActivity.bind fills. These are combined with the typed account
 * and password into a RequestBean for LoginThirdPresenter. On success the activity returns result
 * code 1 with the same account and password, so LoginActivity can log in with them. The top bar's
 * back button finishes without setting a result.
 */
package com.weltenor.xxapp.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.LoginThirdContract;
import com.weltenor.xxapp.presenterImpl.LoginThirdPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

public class LoginThirdActivity extends BaseActivity implements LoginThirdContract.LoginThirdView {


    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.login_phone)
    TextView login_phone;
    @BindView(R.id.login_secret)
    TextView login_secret;

    private LoginThirdContract.LoginThirdPresenter presenter;
    private RequestBean requestBeanBind;



    //登陆
    @OnClick({R.id.login_btn})
    public void login_btn() {
        loginBtn();
    }




    @Override
    public int getLayoutId() {
        return R.layout.login_third;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView only configures the top bar; the presenter is created afterwards and is used
        // once the login button is clicked.
        initView();
        presenter = new LoginThirdPresenter(this);
    }

    @Override
    public void initView() {
        topbar.setTitle("绑定账号");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*
   登陆
    */
    private void loginBtn() {
        // An empty account or password shows a toast and sends nothing.
        String telephone = login_phone.getText().toString();
        String password = login_secret.getText().toString();
        if (TextUtils.isEmpty(telephone)) {
            ToastUtil.showToast(activity, "请输入账号!");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(activity, "请输入密码!");
            return;
        }
        initRequestBean();
        // BindIn receives the request just rebuilt by initRequestBean.
        presenter.BindIn(requestBeanBind, true);
    }

    /*
    构造参数
     */
    private RequestBean initRequestBean() {
        // The account is sent under "username" here, not "loginName" as in LoginActivity.
        // thirdType and thirdMark are read from the intent and are null if it lacks them.
        requestBeanBind = new RequestBean();
        requestBeanBind.addParams("username", login_phone.getText().toString());
        requestBeanBind.addParams("password", login_secret.getText().toString());
        requestBeanBind.addParams("thirdType", getIntent().getStringExtra("thirdType"));
        requestBeanBind.addParams("thirdMark", getIntent().getStringExtra("thirdMark"));

        return requestBeanBind;
    }

    /**
     * Result code 1, with the typed account and password, is what LoginActivity.onActivityResult
     * checks to start its second login; datas is not read.
     */
    @Override
    public void setData(UserBean datas, boolean more) {
        Intent intent=new Intent();
        intent.putExtra("username",login_phone.getText().toString());
        intent.putExtra("password",login_secret.getText().toString());
        setResult(1,intent);
        finish();
    }

    @Override
    public void addFalseMsg(String msg) {
       ToastUtil.showToast(activity,""+msg);
    }

    @Override
    public void setPresenter(LoginThirdContract.LoginThirdPresenter presenter) {

    }

/**
 * 展示错误信息
 */
@Override
public void fail(String msg) {

        }

@Override
public void noData() {

        }

/**
 * 进度显示
 */
@Override
public void showProgress() {

    showProgressDialog(null);
}
    /**
     * 隐藏进度
     */
    @Override
    public void hideProgress() {

        closeProgressDialog();
    }


}
