// Stand-in for the UnionPay SDK (billing): opens the stand-in PayActivity, which answers "fail" (not paid).
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {

    public static void startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class), 10);
    }
}
