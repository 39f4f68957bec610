/*
 * Pairs each appointment state with a display name and a status code string. ALL uses "-1", and
 * CANCEL_HANDLE_CANCEL joins the CANCEL and HANDLE_CANCEL codes with a comma, so getStatus can
 * return more than one code.
 */
package com.lornezo.store.data.entity.appointment;

/**
 * Description: 预约状态
 */
public enum AppointmentStatus {
    /**
     * 待响应
     */
    PENDING("待响应", "0"),

    /**
     * 已响应
     */
    ACCEPT("已响应", "1"),

    /**
     * 已拒绝
     */
    REFUSE("已拒绝", "2"),

    /**
     * 已取消
     */
    CANCEL("已取消", "3"),

    /**
     * 确认取消
     */
    HANDLE_CANCEL("确认取消", "4"),

    /**
     * 已到店
     */
    ARRIVED("已到店", "5"),

    /**
     * 今日到店
     */
    TODAY("今日到店", "6"),

    /**
     * 全部
     */
    ALL("全部", "-1"),

    /**
     * 已取消和确认取消
     */
    CANCEL_HANDLE_CANCEL("已取消和确认取消", "3,4"),
    /**
     * 关联线下消费
     */
    FINISH("关联线下消费", "7"),
    /**
     * 今日取消到店
     */
    TODAY_CANCEL("今日取消到店", "8");

    /**
     * The display name comes first and the code second, the reverse of the field order below.
     */
    AppointmentStatus(String statusName, String status) {
        this.status = status;
        this.statusName = statusName;
    }

    private String status;

    private String statusName;

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
