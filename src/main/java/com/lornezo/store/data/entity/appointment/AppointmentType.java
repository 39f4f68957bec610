package com.lornezo.store.data.entity.appointment;

/**
 * Description: 预约类型. The server's appointmentType is the ordinal of these constants.
 */
public enum AppointmentType {
    /**
     * 商品预约
     */
    PRODUCT,

    /**
     * 门店预约
     */
    STORE
}
