/*
 * Read-only holder for one person's name, sex, phone, card, start and end, and user name and
 * mobile, as parsed from JSON.
 */
package com.lornezo.store.data.entity.json;

/**
 * A guest or booker inside an order's mark1 JSON (see Appoint, CouponLive): sex is "1" for a man.
 */
public class UserInfo {

    /**
     * Only getters exist, so the fields are set by a parser that writes fields directly and
     * matches them by these names. Keys that are absent leave their fields null.
     */
    private String name;
    private String sex;
    private String phone;
    private String card;
    private String start;
    private String end;
    private String userName;
    private String userMobile;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getCard() {
        return card;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }
}
