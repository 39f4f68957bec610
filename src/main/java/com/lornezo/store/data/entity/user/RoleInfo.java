/*
 * Declares a role value, a role string plus an optional list of RoleInfoSub, built through an
 * abstract Builder, with factory methods that create a value or replace its role. It also carries
 * three mutable string counters with getters and setters, which sit outside the builder and the
 * JSON adapter.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class RoleInfo {

    @SerializedName("request")
    public abstract String role();

    @Nullable
    @SerializedName("menuBeans")
    public abstract List<RoleInfoSub> menuBeans();

    /**
     * Builds a new instance with the new role and the menuBeans taken from the given one. Only
     * role and menuBeans are copied, not the three counters declared below.
     */
    public static RoleInfo update(final RoleInfo userInfo, final String role) {
        return builder()
                .role(role)
                .menuBeans(userInfo.menuBeans())
                .build();
    }

    public static RoleInfo create(final String role, final List<RoleInfoSub> menuBeans) {
        return builder()
                .role(role)
                .menuBeans(menuBeans)
                .build();
    }

    /**
     * These fields are private to RoleInfo, so subclasses cannot set them directly. They stay null
     * until a setter is called, and AutoValue_RoleInfo.GsonTypeAdapter neither writes nor reads
     * them.
     */
    private String appointCount; //预约待处理条数
    private String todayCount; //今日完成服务人数
    private String todayCancelCount; //今日取消服务人数

    public String getAppointCount() {
        return appointCount;
    }

    public void setAppointCount(String appointCount) {
        this.appointCount = appointCount;
    }

    public String getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(String todayCount) {
        this.todayCount = todayCount;
    }

    public String getTodayCancelCount() {
        return todayCancelCount;
    }

    public void setTodayCancelCount(String todayCancelCount) {
        this.todayCancelCount = todayCancelCount;
    }

    public static TypeAdapter<RoleInfo> typeAdapter(final Gson gson) {
        return new AutoValue_RoleInfo.GsonTypeAdapter(gson);
    }

    /**
     * Returns a fresh builder on each call; create and update both go through it.
     */
    public static Builder builder() {
        return new $AutoValue_RoleInfo.Builder();
    }

    public abstract static class Builder {

        public abstract Builder role(final String role);

        public abstract Builder menuBeans(final List<RoleInfoSub> menuBeans);

        public abstract RoleInfo build();
    }
}
