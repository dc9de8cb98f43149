/*
 * Decides where the app starts. It asks SysConfigPresenter for the system config without a loading
 * UI, writes each code/value pair into preferences, then goes to MainActivity when a user is saved
 * or to LoginActivity otherwise, finishing itself either way. An empty config also moves on, but a
 * failed load only shows a toast and stays on this screen.
 */
package com.weltenor.xxapp.activity.start;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigBean;
import com.weltenor.xxapp.contract.SysConfigContract;
import com.weltenor.xxapp.presenterImpl.SysConfigPresenter;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.List;

/**
 * The start screen: stores the system config, then opens the main screen for a saved user, else login.
 */
public class SplashActivity extends BaseActivity implements SysConfigContract.SysConfigView {

    private SysConfigContract.SysConfigPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.splash;
    }

    @Override
    public void initView() {
        presenter = new SysConfigPresenter(this);
        presenter.loadData(new RequestBean(), false);
    }

    @Override
    public void setData(List<SysConfigBean> data, boolean isShowLoadingUI) {
        // Each config code becomes its own preference key; a repeated code overwrites the value
        // written before it.
        for (SysConfigBean bean : data) {
            SPUtils.put(activity, bean.getConfigCode(), bean.getConfigValue());
        }
        next();
    }

    private void next() {
        if (MainApplication.getInstance().getUserInfo() != null) {
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        // Finishing here means Back from the next screen does not return to the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed before the activity is torn down.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setPresenter(SysConfigContract.SysConfigPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void noData() {
        next();
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }
}
