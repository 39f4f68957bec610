/*
 * Maps payment status code strings to Chinese display text. The mapped codes are "0", "2" to "6"
 * and "10", and any other value gives an empty string.
 */
package com.lornezo.store.status;

import com.lornezo.store.util.StringUtils2;

/**
 * 支付状态
 */
public class PaymentStatus {
    public final static String CODE_UNPAID = "0";// 未支付
    public final static String CODE_PAID = "2";// 已支付
    public final static String CODE_EXPIRED = "3";// 已过期
    public final static String CODE_REFUNDING = "4";// 退款中
    public final static String CODE_REFUNDED = "5";// 已退款

    /**
     * Code "1" and codes "7" to "9" have no constant and no text.
     */
    public final static String CODE_COMPLETED = "6";// 已完成
    public final static String CODE_REFUND_REQUEST = "10";// 退款申请

    public final static String TEXT_UNPAID = "未支付";
    public final static String TEXT_PAID_DONE = "已付款";
    public final static String TEXT_PAID = "已支付";
    public final static String TEXT_EXPIRED = "已过期";
    public final static String TEXT_REFUNDING = "退款中";
    public final static String TEXT_REFUNDED = "已退款";
    public final static String TEXT_COMPLETED = "已完成";
    public final static String TEXT_REFUND_REQUEST = "退款申请";

    /**
     * Compares by exact string equality, checking each code in turn. "2" returns TEXT_PAID and
     * "10" returns TEXT_REFUND_REQUEST, while null, empty, "1" or a padded "02" all return an
     * empty string. TEXT_PAID_DONE is never returned here.
     */
    public static String getStatusText(String status) {
        if (StringUtils2.isEmpty(status)) {
            return "";
        }
        if (CODE_UNPAID.equals(status)) {
            return TEXT_UNPAID;
        }
        if (CODE_PAID.equals(status)) {
            return TEXT_PAID;
        }
        if (CODE_EXPIRED.equals(status)) {
            return TEXT_EXPIRED;
        }
        if (CODE_REFUNDING.equals(status)) {
            return TEXT_REFUNDING;
        }
        if (CODE_REFUNDED.equals(status)) {
            return TEXT_REFUNDED;
        }
        if (CODE_COMPLETED.equals(status)) {
            return TEXT_COMPLETED;
        }
        if (CODE_REFUND_REQUEST.equals(status)) {
            return TEXT_REFUND_REQUEST;
        }
        return "";
    }
}
