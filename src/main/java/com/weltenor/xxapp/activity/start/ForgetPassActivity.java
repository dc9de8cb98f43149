/*
 * Resets a password. The screen takes an account name and a new password, checks that neither is
 * empty, and posts both to the forgetPass endpoint. A progress dialog covers the request. On
 * reply, the server's message is shown as a toast, and the screen closes only when the response
 * reports success. A transport or parse error goes to ExceptionUtil instead.
 */
package com.weltenor.xxapp.activity.start;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.widget.TopBar;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ForgetPassActivity extends BaseActivity {

    private TextView login_phone;
    private TextView login_secret;

    @Override
    public int getLayoutId() {
        return R.layout.forget_pass;
    }

    @Override
    public void initView() {
        TopBar topbar = (TopBar) findViewById(R.id.topbar);
        topbar.setTitle("忘记密码");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        login_phone = (TextView) findViewById(R.id.login_phone);
        login_secret = (TextView) findViewById(R.id.login_secret);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Validation stops at the first empty field, account first, so one tap shows at most one
     * toast.
     */
    private void submit() {
        if (TextUtils.isEmpty(login_phone.getText())) {
            ToastUtil.showToast(this, "请输入账号!");
            return;
        }
        if (TextUtils.isEmpty(login_secret.getText())) {
            ToastUtil.showToast(this, "请输入新密码!");
            return;
        }
        RequestBean requestBean = new RequestBean();
        // The texts are sent untrimmed, so leading or trailing spaces reach the server as typed.
        requestBean.addParams("loginName", login_phone.getText().toString());
        requestBean.addParams("password", login_secret.getText().toString());
        showProgressDialog("");
        // The request runs on the io scheduler, and the callbacks run on the main thread so they
        // can touch the dialog and views.
        ApiManager.getApiService()
                .forgetPass(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<Object>>() {
                    @Override
                    public void call(ResponseData<Object> responseData) {
                        // The dialog is closed in both the reply and the error path, so it never
                        // outlives the request.
                        closeProgressDialog();
                        // The server's message is shown whether or not the call succeeded. On
                        // failure the form stays open so the user can correct the input.
                        ToastUtil.showToast(UIUtils.getContext(), responseData.getMessage());
                        if (responseData.isSuccess()) {
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        closeProgressDialog();
                        // Errors that never produce a ResponseData land here and leave the form
                        // open for another try.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                    }
                });
    }
}
