/*
 * Mutable bean for one receipt line, filled through setters. Its string fields stay null and
 * couponCount stays 0 until they are set.
 */
package com.lornezo.store.data.entity.foodOrder;

/**
 * One printed line of a catering receipt: the coupons of one product and consume status, with their count.
 */
public class PrintCouponInfo {

    private String productName;
    private String consumeStatus;
    /**
     * couponType and consumeStatus are free strings, and the bean accepts any value for them
     * without checking.
     */
    private String couponType;
    /**
     * couponCount is an int, so tallies can be summed without parsing; it is 0 until set.
     */
    private int couponCount;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getConsumeStatus() {
        return consumeStatus;
    }

    public void setConsumeStatus(String consumeStatus) {
        this.consumeStatus = consumeStatus;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }
}
