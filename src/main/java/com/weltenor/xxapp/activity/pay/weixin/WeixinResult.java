package com.weltenor.xxapp.activity.pay.weixin;

import android.app.Activity;

import com.weltenor.xxapp.activity.pay.PayResultCallback;

public class WeixinResult {

    private Activity activity;
    private PayResultCallback callback;

    public WeixinResult(Activity activity, PayResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void onDestroy() {
    }
}
