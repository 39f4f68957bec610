/*
 * Immutable description of a client device: a required numeric type plus optional app code, app
 * version, device id, model, OS version and phone. It can be made positionally through create or
 * step by step through the Builder. The Gson adapter reads and writes it as JSON, and as a
 * Parcelable it can be passed between Android components.
 */
package com.lornezo.store.data.entity;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * 设备信息
 */
@AutoValue
public abstract class ClientInfo implements Parcelable {

    /**
     * Arguments reach the AutoValue constructor in declaration order. A null type throws
     * NullPointerException, while the other six may be null.
     */
    public static ClientInfo create(Integer type, String appCode,
                                    String appVersion, String deviceId,
                                    String model, String osVersion,
                                    String phone) {
        return new AutoValue_ClientInfo(type,appCode,appVersion,deviceId,model,osVersion,phone);
    }

    public abstract Integer type();

    @Nullable
    public abstract String appCode();

    @Nullable
    public abstract String appVersion();

    @Nullable
    public abstract String deviceId();

    @Nullable
    public abstract String model();

    @Nullable
    public abstract String osVersion();

    @Nullable
    public abstract String phone();

    public static ClientInfo.Builder builder() {
        return new $$AutoValue_ClientInfo.Builder();
    }

    public static TypeAdapter<ClientInfo> typeAdapter(Gson gson) {
        return new AutoValue_ClientInfo.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder{
        /**
         * Throws IllegalStateException if setType was never called; optional fields that were
         * never set stay null.
         */
        public abstract ClientInfo build();

        public abstract Builder setType(Integer type);

        public abstract Builder setAppCode(String appCode);

        public abstract Builder setAppVersion(String appVersion);

        public abstract Builder setDeviceId(String deviceId);

        public abstract Builder setModel(String model);

        public abstract Builder setOsVersion(String osVersion);

        public abstract Builder setPhone(String phone);

    }

}
