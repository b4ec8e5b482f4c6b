/*
 * Converts strings to and from Base64 text with java.util.Base64, which is only called on API 26
 * and above.
 */
package com.zalnerio.uav.util;

import android.os.Build;

import java.util.Base64;

public class Base64Util {
    /**
     * Decodes str from Base64. Below API 26 it always returns an empty string.
     */
    public static String decodeToString(String str) {
        byte[] decode = new byte[0];
        if (Build.VERSION.SDK_INT >= 26) {
            decode = Base64.getDecoder().decode(str);
        }
        return new String(decode);
    }

    public static String StringToencode(String str) {
        // Stays null below API 26, so encoding then returns null rather than an empty string.
        String strEncode = null;
        if (Build.VERSION.SDK_INT >= 26) {
            strEncode = Base64.getEncoder().encodeToString(str.getBytes());
        }
        return strEncode;
    }
}
