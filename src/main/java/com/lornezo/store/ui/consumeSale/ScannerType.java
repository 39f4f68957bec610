/*
 * Scan type codes are kept as strings, so compare them with equals, not ==.
 */
package com.lornezo.store.ui.consumeSale;

public class ScannerType {
    public static final String COUPON_TYPE = "0";//扫二维码类型
    public static final String ORDER_TYPE = "1";//扫二维码类型
    public static final String ORDER_SINGLE_TYPE = "11";//扫二维码类型

}
