/*
 * Immutable record of one offline consumption and its refund, read from JSON through the Gson
 * adapter or assembled in code. create fills a new record from user and amount fields, while
 * update turns an existing record into a refund request that points back at it. All ten properties
 * are nullable strings, amounts included, so nothing here parses or adds them. A mutable isChecked
 * flag sits beside the properties to hold selection state.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ConsumeBackScoreRecord {

    @Nullable
    @SerializedName("id")
    public abstract String id();

    @Nullable
    @SerializedName("userId")
    public abstract String userId();

    @Nullable
    @SerializedName("storeId")
    public abstract String storeId();

    @Nullable
    @SerializedName("userName")
    public abstract String userName();

    @Nullable
    @SerializedName("userPhone")
    public abstract String userPhone();

    @Nullable
    @SerializedName("reason")
    public abstract String reason();

    @Nullable
    @SerializedName("amount")
    public abstract String amount();

    @Nullable
    @SerializedName("refundAmount")
    public abstract String refundAmount();

    @Nullable
    @SerializedName("createTime")
    public abstract String createTime();

    @Nullable
    @SerializedName("offlineConsumeId")
    public abstract String offlineConsumeId();

    public static Builder builder() {
        return new $AutoValue_ConsumeBackScoreRecord.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder id(String id);
        public abstract Builder userId(String userId);
        public abstract Builder storeId(String storeId);
        public abstract Builder userName(String userName);
        public abstract Builder userPhone(String userPhone);
        public abstract Builder reason(String reason);
        public abstract Builder amount(String amount);
        public abstract Builder refundAmount(String refundAmount);
        public abstract Builder createTime(String createTime);
        public abstract Builder offlineConsumeId(String offlineConsumeId);
        public abstract ConsumeBackScoreRecord build();
    }

    public static TypeAdapter<ConsumeBackScoreRecord> typeAdapter(Gson gson){
        return new AutoValue_ConsumeBackScoreRecord.GsonTypeAdapter(gson);
    }

    /**
     * Leaves id and storeId unset, so both are null in the result.
     */
    public static ConsumeBackScoreRecord create(String amount,
                                                String offlineConsumeId, String reason,
                                                String refundAmount, String userPhone,
                                                String userId, String createTime,
                                                String userName) {
        return builder()
                .amount(amount)
                .offlineConsumeId(offlineConsumeId)
                .reason(reason)
                .refundAmount(refundAmount)
                .userPhone(userPhone)
                .userId(userId)
                .createTime(createTime)
                .userName(userName)
                .build();
    }

    /**
     * Builds a new record and leaves the argument unchanged. record.id() becomes offlineConsumeId;
     * userId, storeId and userName are copied; amount goes to refundAmount; id, amount and
     * createTime stay null. For example, a record with id "7" and amount "50", updated with amount
     * "20", yields offlineConsumeId "7", refundAmount "20" and amount null.
     */
    public static ConsumeBackScoreRecord update(ConsumeBackScoreRecord record,String phone,String amount,String reason){
        return builder()
                .offlineConsumeId(record.id())
                .userId(record.userId())
                .storeId(record.storeId())
                .userName(record.userName())
                .reason(reason)
                .refundAmount(amount)
                .userPhone(phone)
                .build();
    }

    /**
     * A plain field, not an AutoValue property, so equals, hashCode and the Gson adapter ignore
     * it. It starts false on every new instance, including those made by update or by the adapter.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
