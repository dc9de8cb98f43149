/*
 * Turns request failures into short toasts. A failed answer shows the server's message or a fixed
 * fallback text. A thrown error is logged with its stack trace and shows a fixed network-error
 * text.
 */
package com.weltenor.xxapp.utils;

import android.content.Context;
import android.util.Log;

public class ExceptionUtil {

    public static void showServerErrorMsg(Context context, String msg) {
        // null and "" both fall back to the fixed text, while a message of only spaces is shown as
        // it is.
        ToastUtil.showToast(context, msg == null || "".equals(msg) ? "服务器异常" : msg);
    }

    public static void exception(Context context, Throwable throwable) {
        Log.e("ExceptionUtil", "request failed", throwable);
        ToastUtil.showToast(context, "网络异常，请稍后重试");
    }
}
