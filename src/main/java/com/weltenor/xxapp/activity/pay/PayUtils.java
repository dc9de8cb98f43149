package com.weltenor.xxapp.activity.pay;

import android.app.Activity;
import android.content.Intent;

public class PayUtils {

    // type 1 Alipay, 2 WeChat, 3 UnionPay
    public static void pay(Activity activity, String orderInfo, PayResultCallback callback, int type) {
    }

    public static void yinlianResult(Intent data, PayResultCallback callback) {
    }
}
