package com.weltenor.xxapp.bean;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.utils.SPUtils;

/**
 * Switches from the system config that the start screen stored.
 */
public class SysConfigUtils {

    public static boolean isCHAT_FUNC() {
        return "on".equals(SPUtils.get(MainApplication.getInstance(), "chatfunc", "off"));
    }

    public static boolean isFANG_FUNC() {
        return "on".equals(SPUtils.get(MainApplication.getInstance(), "fangfunc", "off"));
    }
}
