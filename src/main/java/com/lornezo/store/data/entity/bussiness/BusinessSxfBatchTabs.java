/*
 * Holds the status codes and the tab labels for the two batch-order tabs, paid and refunded.
 * getAll gives the labels in tab order.
 */
package com.lornezo.store.data.entity.bussiness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class BusinessSxfBatchTabs {
    /**
     * Status codes as strings: "2" for paid and "5" for refunded. Interface fields are implicitly
     * public static final, and source-only retention keeps the annotation out of the compiled
     * class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BusinessSxfBatchStatus {
        /**
         * 已支付
         */
        String PAID = "2";
        /**
         * 已退款
         */
        String REFUND = "5";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BusinessSxfBatchTab {
        /**
         * 已支付
         */
        String PAID = "已付款";
        /**
         * 已退款
         */
        String REFUND = "已退款";
    }

    /**
     * Builds a new list on each call, with the paid label first and then the refunded label, so
     * callers may change it freely.
     */
    public static List<String> getAll() {
        List<String> all = new ArrayList<>();
        all.add(BusinessSxfBatchTab.PAID);
        all.add(BusinessSxfBatchTab.REFUND);
        return all;
    }
}
