/*
 * Pairs each role constant with a dotted permission string, exposed by getValue, and turns such a
 * string back into its constant through getByValue.
 */
package com.lornezo.store.data.entity;

public enum RoleType {
    APPOINTMENT("store.appointment.list"), CARD("store.check.ticket.list"), APPOINT_TODAY("store.appointment.today.list"),
    APPOINT_TODAY_CANCEL("store.appointment.cancel.list"),
    CUSTOMER("store.integral.customer"), POINT("store.integral.list"), RETURN("store.return.integral.list"), EXTEND("store.return.extend.list"),
    LINE_ORDER("store.line.pay.order"), ORDER_MANERGER("store.order.list"),BATCH_CARD("store.check.batch.ticket.list"),
    FOOD_ORDER_MANERGER("store.shouxuanfu.order.list"),POS_PAY("wxpay.data.view"), BUSINESS_SXF("store.business.sxf.list");

    // help enum to get value
    private String value;

    RoleType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Compares the argument with fixed string literals, not with the value field, in order, and
     * returns the first match; for example "store.order.list" yields ORDER_MANERGER, while null or
     * an unknown string falls through to return null, so callers must check for null.
     */
    public static RoleType getByValue(String value) {
        if ("store.appointment.list".equals(value)) {
            return APPOINTMENT;
        } else if ("store.check.ticket.list".equals(value)) {
            return CARD;
        } else if ("store.appointment.today.list".equals(value)) {
            return APPOINT_TODAY;
        } else if ("store.appointment.cancel.list".equals(value)) {
            return APPOINT_TODAY_CANCEL;
        } else if ("store.integral.customer".equals(value)) {
            return CUSTOMER;
        } else if ("store.integral.list".equals(value)) {
            return POINT;
        } else if ("store.return.integral.list".equals(value)) {
            return RETURN;
        } else if ("store.return.extend.list".equals(value)) {
            return EXTEND;
        } else if ("store.line.pay.order".equals(value)) {
            return LINE_ORDER;
        } else if ("store.order.list".equals(value)) {
            return ORDER_MANERGER;
        } else if ("store.food.order.list".equals(value)) {
            return FOOD_ORDER_MANERGER;
        }else if ("store.check.batch.ticket.list".equals(value)) {
            return BATCH_CARD;
        }else if ("store.shouxuanfu.order.list".equals(value)) {
            return FOOD_ORDER_MANERGER;
        }else if ("wxpay.data.view".equals(value)) {
            return POS_PAY;
        }else if ("store.business.sxf.list".equals(value)) {
            return BUSINESS_SXF;
        }

        return null;
    }
}
