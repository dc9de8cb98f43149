package com.weltenor.xxapp.login;

import java.util.HashMap;

/**
 * Callback for a login result by platform and user id, or for a registration.
 */
public interface OnLoginListener {

    boolean onLogin(String platform, String userId, HashMap<String, Object> res);

    boolean onRegister(UserInfo info);
}
