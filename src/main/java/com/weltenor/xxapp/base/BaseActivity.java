/*
 * Base for the app's activities. onCreate sets the static front activity, installs the layout from
 * getLayoutId, binds ButterKnife fields, and then calls initView, so subclasses can use bound
 * views there. It also holds one lazily created progress dialog.
 */
package com.weltenor.xxapp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.weltenor.xxapp.MainApplication;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The activity in front.
     */
    public static Activity activity;

    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also reset in onResume and never cleared here, so it holds the last activity created or
        // resumed.
        activity = this;
        // The content must be set before ButterKnife.bind, because its required bindings look
        // views up in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
    }

    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // A null or empty message falls back to the default text.
        progressDialog.setMessage(msg == null || "".equals(msg) ? "加载中" : msg);
        progressDialog.show();
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public String getUserid() {
        return MainApplication.getInstance().getUserId_2();
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }
}
