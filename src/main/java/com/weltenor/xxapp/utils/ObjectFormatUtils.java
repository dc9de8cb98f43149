/*
 * Formats a double as text, dropping trailing zeros and then a bare trailing decimal point.
 */
package com.weltenor.xxapp.utils;

public class ObjectFormatUtils {


    //去掉浮点型后面多余的0
    public static String getDoubleString(double data){
        String s = "" + data;
        s = s.replaceAll("0+?$", "");//去掉后面无用的零
        s = s.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        return s;
    }

}
