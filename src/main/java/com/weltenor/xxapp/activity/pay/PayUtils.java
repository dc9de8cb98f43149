/*
 * Starts a payment with one of three providers and routes each outcome to a PayResultCallback.
 * Alipay runs the SDK's blocking payV2 on an io thread and reports on the main thread. WeChat
 * builds a PayReq from the order JSON and reports here only when the request cannot be sent; the
 * real answer comes through WeixinResult. UnionPay is started here, and the caller must pass its
 * answer to yinlianResult from onActivityResult.
 */
package com.weltenor.xxapp.activity.pay;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.weltenor.xxapp.bean.RewardBean;

import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PayUtils {

    // the WeChat app id of the last order, for WXPayEntryActivity
    public static String wxAppId;

    // type 1 Alipay, 2 WeChat, 3 UnionPay; orderInfo is the signed order, the unifiedorder JSON or the UnionPay tn
    public static void pay(final Activity activity, final String orderInfo, final PayResultCallback callback, int type) {
        if (type == 1) {
            Observable.fromCallable(new Callable<Map<String, String>>() {
                @Override
                public Map<String, String> call() {
                    // payV2 blocks until the payment flow ends, so it runs inside fromCallable on
                    // Schedulers.io instead of on the UI thread.
                    return new PayTask(activity).payV2(orderInfo, true);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Map<String, String>>() {
                @Override
                public void call(Map<String, String> result) {
                    // Only a resultStatus of "9000" counts as paid. Any other status, or a missing
                    // one, gives flag 0.
                    boolean paid = "9000".equals(result.get("resultStatus"));
                    callback.payResultCallback(paid ? 1 : 0, paid ? "支付成功" : "支付失败");
                }
            });
        } else if (type == 2) {
            RewardBean.UnifiedorderBean order = new Gson().fromJson(orderInfo, RewardBean.UnifiedorderBean.class);
            PayReq req = new PayReq();
            req.appId = order.appid;
            req.partnerId = order.partnerid;
            req.prepayId = order.prepayid;
            req.packageValue = order.packageValue;
            req.nonceStr = order.noncestr;
            req.timeStamp = order.timestamp;
            req.sign = order.sign;
            // Kept in a static field because the answer arrives in another activity, which has no
            // access to this order.
            wxAppId = order.appid;
            // registerApp comes before sendReq so the SDK knows the app id. A false return from
            // sendReq is the only case this method reports itself.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, order.appid);
            api.registerApp(order.appid);
            // the answer comes to WXPayEntryActivity, which hands it to WeixinResult
            if (!api.sendReq(req)) {
                callback.payResultCallback(0, "无法调起微信支付");
            }
        } else {
            // Every type other than 1 or 2 falls through to here, including unknown values. The
            // two nulls and "00" go straight to the SDK.
            UPPayAssistEx.startPay(activity, null, null, orderInfo, "00");
        }
    }

    // the UnionPay result, from onActivityResult
    public static void yinlianResult(Intent data, PayResultCallback callback) {
        String result = data.getStringExtra("pay_result");
        // Compared ignoring case. A result matching none of the three values, or a missing one,
        // triggers no callback at all.
        if ("success".equalsIgnoreCase(result)) {
            callback.payResultCallback(1, "支付成功");
        } else if ("fail".equalsIgnoreCase(result)) {
            callback.payResultCallback(0, "支付失败");
        } else if ("cancel".equalsIgnoreCase(result)) {
            callback.payResultCallback(0, "用户取消了支付");
        }
    }
}
