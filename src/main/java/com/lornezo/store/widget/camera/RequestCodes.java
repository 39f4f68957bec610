/*
 * Collects distinct integer request codes as constants, so photo, album, crop, crop-error and scan
 * results can be told apart.
 */
package com.lornezo.store.widget.camera;

public class RequestCodes {
    // 拍照
    public static final int TAKE_PHOTO = 4;
    // 相册
    public static final int PICK_PHOTO = 5;
    // 裁剪
    public static final int CROP_PHOTO = 69;
    // 裁剪错误
    public static final int CROP_ERROR = 96;
    // 扫描
    public static final int SCAN = 7;
}
