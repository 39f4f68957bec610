/*
 * Holds four lists of UserInfo, named shouzhu, weidan, rilifang and lvyou, each with a plain
 * getter and setter; nothing is set at construction, so every list stays null until its setter
 * runs.
 */
package com.lornezo.store.data.entity.json;

import java.util.List;

public class Appoint {

    private List<UserInfo> shouzhu;
    private List<UserInfo> weidan;
    private List<UserInfo> rilifang;
    private List<UserInfo> lvyou;

    public List<UserInfo> getWeidan() {
        return weidan;
    }

    /**
     * Setters keep the caller's list object itself, so later changes to that list show through the
     * getter.
     */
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

    public List<UserInfo> getLvyou() {
        return lvyou;
    }

    public void setLvyou(List<UserInfo> lvyou) {
        this.lvyou = lvyou;
    }
}
