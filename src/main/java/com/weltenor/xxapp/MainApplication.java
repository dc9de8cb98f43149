/*
 * Keeps the running Application as a static singleton, set in onCreate, and reads the saved user
 * back from preferences. getUserInfo parses the JSON on every call, and getUserId_2 takes that
 * user's id, or null when no user is saved.
 */
package com.weltenor.xxapp;

import android.app.Application;

import com.google.gson.Gson;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.utils.SPUtils;

public class MainApplication extends Application {

    /**
     * Set once in onCreate, so it is null until the Application has been created.
     */
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The user saved at login under "userInfo", or null.
     */
    public UserBean getUserInfo() {
        String json = (String) SPUtils.get(this, "userInfo", "");
        // An empty string, the default when the key is absent, means no user. Any other value is
        // parsed again on each call.
        return "".equals(json) ? null : new Gson().fromJson(json, UserBean.class);
    }

    public String getUserId_2() {
        UserBean userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getUserId();
    }
}
