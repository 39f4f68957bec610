/*
 * Turns Base64 text back into an Android bitmap. The text may be plain Base64 or a data URI. Blank
 * input, bad Base64 and bytes that are not an image all give null.
 */
package com.lornezo.store.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Base64图片解码
 */
public class BitmapDecoder {

    /**
     * Decodes a Base64 image, with or without a "data:image/...;base64," prefix. Text that is no
     * image gives null.
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        if (StringUtils2.isBlank(base64)) {
            return null;
        }
        String data = base64;
        int comma = data.indexOf(",");
        // Only text that starts with "data:" is cut at its first comma, e.g.
        // "data:image/png;base64,iVBO" keeps "iVBO". Other text is decoded whole.
        if (data.startsWith("data:") && comma > 0) {
            data = data.substring(comma + 1);
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
