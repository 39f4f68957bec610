/*
 * Turns bytes into one line of standard Base64 text, with no line breaks inside it or at its end.
 */
package com.lornezo.store.util;

import android.util.Base64;

/**
 * Base64编码（单行，不换行）
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
