/*
 * Login helper that keeps a platform name and a listener set beforehand. login builds a ShareSDK
 * Platform from that name and passes its user id to the listener together with a new empty map.
 */
package com.weltenor.xxapp.login;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;

public class LoginApi {

    private String platform;
    private OnLoginListener onLoginListener;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener onLoginListener) {
        this.onLoginListener = onLoginListener;
    }

    public void login(Context context) {
        Platform plat = new Platform(platform);
        // setOnLoginListener must have run first, since a null listener throws
        // NullPointerException here; the boolean the listener returns is discarded.
        onLoginListener.onLogin(platform, plat.getUserId(), new HashMap<String, Object>());
    }
}
