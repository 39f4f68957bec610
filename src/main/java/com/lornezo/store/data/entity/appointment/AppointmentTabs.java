/*
 * Lists the appointment tabs with their display names; getAll gives the order in which they are
 * shown.
 */
package com.lornezo.store.data.entity.appointment;

import java.util.ArrayList;
import java.util.List;

public enum AppointmentTabs {
    PENDING("待响应"),
    ACCEPT("已响应"),
    REFUSE("已拒绝"),
    ARRIVED("已到店"),
    CANCEL("已取消"),
    ALL("全部");

    AppointmentTabs(String name) {
        this.cnName = name;
    }

    private String cnName;

    public String getCnName() {
        return cnName;
    }

    /**
     * Changes the shared constant, so every user of that tab sees the new name.
     */
    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    /**
     * Builds a new list on each call, with CANCEL second, unlike the declaration order that
     * values() gives.
     */
    public static List<AppointmentTabs> getAll() {
        List<AppointmentTabs> tabs = new ArrayList<>();
        tabs.add(PENDING);
        tabs.add(CANCEL);
        tabs.add(ACCEPT);
        tabs.add(REFUSE);
        tabs.add(ARRIVED);
        tabs.add(ALL);

        return tabs;
    }
}
