/*
 * Encodes a string's UTF-8 bytes as one-line Base64; for example, "ab" gives "YWI=".
 */
package com.weltenor.xxapp.utils;

import android.util.Base64;

import java.nio.charset.Charset;

public class StringUtils {

    public static String getToBASE64(String s) {
        return Base64.encodeToString(s.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
