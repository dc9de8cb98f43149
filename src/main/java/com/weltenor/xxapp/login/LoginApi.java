package com.weltenor.xxapp.login;

import android.content.Context;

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
    }
}
