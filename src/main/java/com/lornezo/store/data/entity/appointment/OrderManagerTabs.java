/*
 * Fixed set of three order tabs, each carrying a display label.
 */
package com.lornezo.store.data.entity.appointment;

import java.util.ArrayList;
import java.util.List;

public enum OrderManagerTabs {


    NOTPAY("待付款"),PAUED("已付款"),APPLYFUND("退款申请");

    private String cnName;

    OrderManagerTabs(String val) {
        cnName = val;
    }

    public String getCnName() {
        return cnName;
    }

    /**
     * Enum constants are single shared instances, so a new label is seen by every user of that
     * constant.
     */
    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    /**
     * Returns a new mutable list on each call, in declaration order.
     */
    public static List<OrderManagerTabs> getAll() {
        List<OrderManagerTabs> result = new ArrayList<>();
        result.add(NOTPAY);
        result.add(PAUED);
        result.add(APPLYFUND);
        return result;
    }
}
