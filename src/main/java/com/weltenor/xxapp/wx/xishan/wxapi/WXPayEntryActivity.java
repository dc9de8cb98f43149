/*
 * Hands each intent it receives, on create or on reuse, to an IWXAPI built with PayUtils.wxAppId,
 * and the SDK calls back onReq or onResp. A pay response is re-sent as a broadcast on
 * WeixinResult.ACTION with its errCode, and the activity then finishes.
 */
package com.weltenor.xxapp.wx.xishan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltenor.xxapp.activity.pay.PayUtils;
import com.weltenor.xxapp.activity.pay.weixin.WeixinResult;

/**
 * WeChat opens this after a payment; it broadcasts the result to WeixinResult.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created once per instance, and onNewIntent reuses it.
        api = WXAPIFactory.createWXAPI(this, PayUtils.wxAppId);
        // False means the intent is not a WeChat message, so no callback will come and the screen
        // is closed at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this newest one.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are forwarded; any other response type is dropped, though the
        // activity still finishes below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // setPackage limits delivery to receivers in this app's own package.
            sendBroadcast(new Intent(WeixinResult.ACTION).setPackage(getPackageName()).putExtra("errCode", resp.errCode));
        }
        finish();
    }
}
