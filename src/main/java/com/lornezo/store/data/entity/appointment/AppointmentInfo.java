/*
 * Immutable appointment record in which every property is a nullable string, except rights and
 * storeRights, which are nullable lists of AppointmentRight. Gson reads and writes it through the
 * adapter from typeAdapter, with each @SerializedName value as the JSON key. Records come from
 * builder(), from create, which passes each positional argument to the setter of the same name, or
 * from fromStatusAndRefuse, which copies an existing record and replaces its status and, when a
 * new one is given, its refuse reason. AutoValue_AppointmentInfo supplies the concrete class, its
 * Builder and the Gson adapter, so equality and hashing cover every property.
 */
package com.lornezo.store.data.entity.appointment;

import android.support.annotation.Nullable;

import com.lornezo.store.util.StringUtils2;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class AppointmentInfo {

    /**
     * Each call hands the Gson instance to a new adapter; Gson cannot build this abstract class by
     * itself, so parsing appointment JSON depends on this adapter being used.
     */
    public static TypeAdapter<AppointmentInfo> typeAdapter(Gson gson) {
        return new AutoValue_AppointmentInfo.GsonTypeAdapter(gson);
    }

    /**
     * Arguments are positional and all but rights and storeRights are String, so swapping two of
     * them, such as status and id, still compiles and stores each value in the other's property;
     * check the order against the accessors when calling or extending this method.
     */
    public static AppointmentInfo create(String appointmentType, String appointmentPeople, String userPhone, String discountDesc, String discount,
                                         String appointRemark, String appointDetail, String payPrice, String payPoint, String payStatus,
                                         String comeConfirmTime, String userName, String orderProductName, String comeTime, String createTime,
                                         String id, String refuseReason, String status, String validStart, String validEnd,
                                         String usePeriod, String useRule, List<AppointmentRight> rights, List<AppointmentRight> storeRights, String mark1,
                                         String storeName, String releaseType, String memLevelName) {
        // Every setter is called, so no property is left unset, and nulls are accepted because
        // each property is @Nullable.
        return AppointmentInfo.builder().appointmentType(appointmentType).appointmentPeople(appointmentPeople).userPhone(userPhone)
                .discountDesc(discountDesc).discount(discount).appointRemark(appointRemark).appointDetail(appointDetail)
                .payPrice(payPrice).payPoint(payPoint).payStatus(payStatus).comeConfirmTime(comeConfirmTime)
                .userName(userName).orderProductName(orderProductName).comeTime(comeTime).createTime(createTime)
                .id(id).refuseReason(refuseReason).status(status).validStart(validStart).validEnd(validEnd)
                .usePeriod(usePeriod).useRule(useRule).rights(rights).storeRights(storeRights).mark1(mark1)
                .storeName(storeName).releaseType(releaseType).memLevelName(memLevelName).build();
    }

    /**
     * 提供就的信息作为基础信息 只替换状态与拒绝原因
     * @param oldInfo
     * @param status
     * @param refuseReason
     * @return 根据旧有的信息创建新的预约信息
     */
    public static AppointmentInfo fromStatusAndRefuse(AppointmentInfo oldInfo, String status, String refuseReason) {
        // oldInfo must not be null. Every property other than status and refuseReason is copied
        // from oldInfo, and the rights lists are passed on as the same references. Status always
        // comes from the argument, even when it is null or empty, unlike the refuse reason below.
        // A property added to this class must also be copied here, or it comes out null in every
        // updated record.
        Builder builder = AppointmentInfo.builder().appointmentType(oldInfo.appointmentType()).appointmentPeople(oldInfo.appointmentPeople()).userPhone(oldInfo.userPhone())
                .discountDesc(oldInfo.discountDesc()).discount(oldInfo.discount()).appointRemark(oldInfo.appointRemark()).appointDetail(oldInfo.appointDetail())
                .payPrice(oldInfo.payPrice()).payPoint(oldInfo.payPoint()).payStatus(oldInfo.payStatus()).comeConfirmTime(oldInfo.comeConfirmTime())
                .userName(oldInfo.userName()).orderProductName(oldInfo.orderProductName()).comeTime(oldInfo.comeTime()).createTime(oldInfo.createTime())
                .id(oldInfo.id()).status(status).validStart(oldInfo.validStart()).validEnd(oldInfo.validEnd())
                .usePeriod(oldInfo.usePeriod()).useRule(oldInfo.useRule()).rights(oldInfo.rights()).storeRights(oldInfo.storeRights()).mark1(oldInfo.mark1())
                .storeName(oldInfo.storeName()).releaseType(oldInfo.releaseType()).memLevelName(oldInfo.memLevelName());
        // A non-empty refuseReason argument wins. The old refuse reason is kept only when
        // StringUtils2.isNotEmpty rejects the argument. For example, old "full" with new "closed"
        // gives "closed".
        builder.refuseReason(StringUtils2.isNotEmpty(refuseReason) ? refuseReason : oldInfo.refuseReason());
        return builder.build();
    }

    /**
     * Each call starts an empty builder; a nullable property that is never set is null in the
     * built record.
     */
    public static Builder builder() {
        return new AutoValue_AppointmentInfo.Builder();
    }


    @SerializedName("appointmentType")
    @Nullable
    public abstract String appointmentType();

    @SerializedName("appointmentPeople")
    @Nullable
    public abstract String appointmentPeople();

    @SerializedName("userPhone")
    @Nullable
    public abstract String userPhone();

    @SerializedName("discountDesc")
    @Nullable
    public abstract String discountDesc();

    @SerializedName("discount")
    @Nullable
    public abstract String discount();

    @SerializedName("appointRemark")
    @Nullable
    public abstract String appointRemark();

    /**
     * 预约详情
     */
    @SerializedName("appointDetail")
    @Nullable
    public abstract String appointDetail();

    /**
     * 交易金额
     */
    @SerializedName("payPrice")
    @Nullable
    public abstract String payPrice();

    /**
     * 支付积分
     */
    @SerializedName("payPoint")
    @Nullable
    public abstract String payPoint();

    /**
     * 交易状态
     */
    @SerializedName("payStatus")
    @Nullable
    public abstract String payStatus();

    /**
     * 用户到店确认时间
     */
    @SerializedName("comeConfirmTime")
    @Nullable
    public abstract String comeConfirmTime();

    /**
     * 交易用户名称
     */
    @SerializedName("userName")
    @Nullable
    public abstract String userName();

    /**
     * 交易商品名称
     */
    @SerializedName("orderProductName")
    @Nullable
    public abstract String orderProductName();

    /**
     * 用户到店时间
     */
    @SerializedName("comeTime")
    @Nullable
    public abstract String comeTime();

    /**
     * 创建时间
     */
    @SerializedName("createTime")
    @Nullable
    public abstract String createTime();

    /**
     * 预约单号
     */
    @SerializedName("id")
    @Nullable
    public abstract String id();

    /**
     * 拒绝原因
     */
    @SerializedName("refuseReason")
    @Nullable
    public abstract String refuseReason();

    /**
     * 预约状态
     */
    @SerializedName("status")
    @Nullable
    public abstract String status();

    /**
     * 有效开始时间
     */
    @SerializedName("validStart")
    @Nullable
    public abstract String validStart();

    /**
     * 有效结束时间
     */
    @SerializedName("validEnd")
    @Nullable
    public abstract String validEnd();

    @SerializedName("usePeriod")
    @Nullable
    public abstract String usePeriod();

    @SerializedName("useRule")
    @Nullable
    public abstract String useRule();

    /**
     * May be null, as may storeRights, so callers check before iterating.
     */
    @SerializedName("rights")
    @Nullable
    public abstract List<AppointmentRight> rights();

    @SerializedName("storeRights")
    @Nullable
    public abstract List<AppointmentRight> storeRights();

    @SerializedName("mark1")
    @Nullable
    public abstract String mark1();

    @SerializedName("storeName")
    @Nullable
    public abstract String storeName();

    @SerializedName("releaseType")
    @Nullable
    public abstract String releaseType();

    @SerializedName("memLevelName")
    @Nullable
    public abstract String memLevelName();

    /**
     * Setters return the builder for chaining and may be called in any order; a setter called
     * twice keeps its last value, and build() freezes the values into a new immutable record.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder appointmentType(String appointmentType);

        public abstract Builder appointmentPeople(String appointmentPeople);

        public abstract Builder userPhone(String userPhone);

        public abstract Builder discountDesc(String discountDesc);

        public abstract Builder discount(String discount);

        public abstract Builder appointRemark(String appointRemark);

        public abstract Builder appointDetail(String appointDetail);

        public abstract Builder payPrice(String payPrice);

        public abstract Builder payPoint(String payPoint);

        public abstract Builder payStatus(String payStatus);

        public abstract Builder comeConfirmTime(String comeConfirmTime);

        public abstract Builder userName(String userName);

        public abstract Builder orderProductName(String orderProductName);

        public abstract Builder comeTime(String comeTime);

        public abstract Builder createTime(String createTime);

        public abstract Builder id(String id);

        public abstract Builder refuseReason(String refuseReason);

        public abstract Builder status(String status);

        public abstract Builder validStart(String validStart);

        public abstract Builder validEnd(String validEnd);

        public abstract Builder usePeriod(String usePeriod);

        public abstract Builder useRule(String useRule);

        public abstract Builder rights(List<AppointmentRight> rights);

        public abstract Builder storeRights(List<AppointmentRight> storeRights);

        public abstract Builder mark1(String mark1);

        public abstract Builder storeName(String storeName);

        public abstract Builder releaseType(String releaseType);

        public abstract Builder memLevelName(String memLevelName);

        public abstract AppointmentInfo build();
    }
}
