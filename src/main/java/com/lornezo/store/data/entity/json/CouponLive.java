/*
 * Holds three lists of UserInfo, for rilifang, shouzhu and weidan, each with a getter and setter;
 * every list is null until set, and each setter stores the given list by plain assignment.
 */
package com.lornezo.store.data.entity.json;

import java.util.List;

/**
 * 现场留位
 */

public class CouponLive {


    private List<UserInfo> rilifang;//日历访
    private List<UserInfo> shouzhu;//手助
    private List<UserInfo> weidan;//微单

    public List<UserInfo> getWeidan() {
        return weidan;
    }

    public void setWeidan(List<UserInfo> weidan) {
        this.weidan = weidan;
    }

    public List<UserInfo> getShouzhu() {
        return shouzhu;
    }

    public void setShouzhu(List<UserInfo> shouzhu) {
        this.shouzhu = shouzhu;
    }

    public List<UserInfo> getRilifang() {
        return rilifang;
    }

    public void setRilifang(List<UserInfo> rilifang) {
        this.rilifang = rilifang;
    }
}
