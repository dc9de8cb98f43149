/*
 * Gives static access to the application instance as a Context and to BaseActivity.activity, for
 * code that has no Context of its own.
 */
package com.weltenor.xxapp.utils;

import android.app.Activity;
import android.content.Context;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.base.BaseActivity;

public class UIUtils {

    public static Context getContext() {
        return MainApplication.getInstance();
    }

    /**
     * The activity in front.
     */
    public static Activity getActivity() {
        return BaseActivity.activity;
    }
}
