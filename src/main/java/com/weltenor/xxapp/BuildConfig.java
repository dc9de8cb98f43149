package com.weltenor.xxapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weltenor.xxapp.wx.xishan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xishang";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.3.1";
  public static final String APP_TENANTCODE = "xishan";
  public static final String APPURL = "http://learn.example/appapi-xs/app/api/xishan/";
}
