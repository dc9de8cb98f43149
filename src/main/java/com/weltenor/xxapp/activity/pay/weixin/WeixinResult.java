/*
 * Carries the WeChat pay answer back to the paying screen. The constructor registers a receiver on
 * the activity for ACTION, and each broadcast's "errCode" extra becomes one PayResultCallback
 * call. Create it before the pay request is sent, and call onDestroy from the activity's teardown;
 * the receiver stays registered until then.
 */
package com.weltenor.xxapp.activity.pay.weixin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.weltenor.xxapp.activity.pay.PayResultCallback;

/**
 * Receives the WeChat pay result that WXPayEntryActivity broadcasts, until onDestroy.
 */
public class WeixinResult {

    public static final String ACTION = "com.weltenor.xxapp.WX_PAY_RESULT";

    private Activity activity;
    private BroadcastReceiver receiver;

    public WeixinResult(Activity activity, final PayResultCallback callback) {
        this.activity = activity;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra defaults to -1, which is not ERR_OK, so it is reported as
                // unpaid.
                int errCode = intent.getIntExtra("errCode", -1);
                // Flag 1 only for ERR_OK. The message tells a user cancel apart from every other
                // failure code.
                callback.payResultCallback(errCode == BaseResp.ErrCode.ERR_OK ? 1 : 0, errCode == BaseResp.ErrCode.ERR_OK ? "支付成功" : errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "用户取消了支付" : "支付失败");
            }
        };
        activity.registerReceiver(receiver, new IntentFilter(ACTION));
    }

    public void onDestroy() {
        activity.unregisterReceiver(receiver);
    }
}
