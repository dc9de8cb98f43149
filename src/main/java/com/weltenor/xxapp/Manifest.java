/*
 * Holds three custom permission names as string constants, each one prefixed with the application
 * id found in BuildConfig.
 */
package com.weltenor.xxapp;

public final class Manifest {

  public static final class permission {
    public static final String C2D_MESSAGE = "com.weltenor.xxapp.wx.xishan.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.weltenor.xxapp.wx.xishan.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.weltenor.xxapp.wx.xishan.permission.MIPUSH_RECEIVE";
  }
}
