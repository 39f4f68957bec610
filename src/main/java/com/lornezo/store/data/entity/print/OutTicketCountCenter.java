/*
 * Declares an immutable value type with twelve nullable string fields, each mapped by
 * @SerializedName to one JSON key. The fields come in money and num pairs, for both the deposit_*
 * keys and the ali_pay_deposit_* keys. typeAdapter returns the Gson adapter that converts the
 * type.
 */
package com.lornezo.store.data.entity.print;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class OutTicketCountCenter {
    public static TypeAdapter<OutTicketCountCenter> typeAdapter(Gson gson){
        return new AutoValue_OutTicketCountCenter.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("ali_pay_deposit_money")
    public abstract String aliPayDepositMoney();

    /**
     * The accessor name aliPayDepositMum does not match its key, ali_pay_deposit_num. The JSON key
     * comes from the annotation, so renaming the method leaves the mapping unchanged.
     */
    @Nullable
    @SerializedName("ali_pay_deposit_num")
    public abstract String aliPayDepositMum();

    @Nullable
    @SerializedName("ali_pay_deposit_subdeposit_money")
    public abstract String aliPayDepositSubdepositMoney();

    @Nullable
    @SerializedName("ali_pay_deposit_subdeposit_num")
    public abstract String aliPayDepositSubdepositNum();

    @Nullable
    @SerializedName("ali_pay_deposit_undeposit_money")
    public abstract String aliPayDepositUndepositMoney();

    @Nullable
    @SerializedName("ali_pay_deposit_undeposit_num")
    public abstract String aliPayDepositUndepositNum();

    /**
     * Money and count values are kept as strings, so callers must parse them, and each one is null
     * when its key is absent.
     */
    @Nullable
    @SerializedName("deposit_money")
    public abstract String depositMoney();

    @Nullable
    @SerializedName("deposit_num")
    public abstract String depositNum();

    @Nullable
    @SerializedName("subdeposit_money")
    public abstract String subdepositMoney();

    @Nullable
    @SerializedName("subdeposit_num")
    public abstract String subdepositNum();

    @Nullable
    @SerializedName("undeposit_money")
    public abstract String undepositMoney();

    @Nullable
    @SerializedName("undeposit_num")
    public abstract String undepositNum();
}
