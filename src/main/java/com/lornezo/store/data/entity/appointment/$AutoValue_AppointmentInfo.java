/*
 * Holds one appointment record as an immutable set of 28 nullable properties: 26 strings and two
 * lists of AppointmentRight. A nested Builder assembles one. Values arrive either through the
 * package-private constructor or through Builder setters followed by build(), which passes them in
 * declared order to AutoValue_AppointmentInfo. Builder(AppointmentInfo) lets a caller copy an
 * existing record and change only a few properties. equals and hashCode both cover every property,
 * so two records match only when all 28 agree, nulls included.
 */
package com.lornezo.store.data.entity.appointment;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract, so it is never instantiated directly; every accessor AppointmentInfo declares is
 * implemented here, and instances come only from a concrete subclass.
 */
abstract class $AutoValue_AppointmentInfo extends AppointmentInfo {

  /**
   * Every field is final and set only in the constructor, so a record never swaps its references
   * after creation. Nothing checks for null, so any of them may be null.
   */
  private final String appointmentType;
  private final String appointmentPeople;
  private final String userPhone;
  private final String discountDesc;
  private final String discount;
  private final String appointRemark;
  private final String appointDetail;
  private final String payPrice;
  private final String payPoint;
  private final String payStatus;
  private final String comeConfirmTime;
  private final String userName;
  private final String orderProductName;
  private final String comeTime;
  private final String createTime;
  private final String id;
  private final String refuseReason;
  private final String status;
  private final String validStart;
  private final String validEnd;
  private final String usePeriod;
  private final String useRule;
  /**
   * The two lists are kept as the exact references passed in, not copies. A change a caller makes
   * to such a list after construction shows up in the accessors, toString, equals and hashCode.
   */
  private final List<com.lornezo.store.data.entity.appointment.AppointmentRight> rights;
  private final List<com.lornezo.store.data.entity.appointment.AppointmentRight> storeRights;
  private final String mark1;
  private final String storeName;
  private final String releaseType;
  private final String memLevelName;

  /**
   * The parameter order must match the argument order in Builder.build(). Since 26 parameters
   * share the type String, swapping two of them still compiles but stores each value under the
   * other's name.
   */
  $AutoValue_AppointmentInfo(
      @Nullable String appointmentType,
      @Nullable String appointmentPeople,
      @Nullable String userPhone,
      @Nullable String discountDesc,
      @Nullable String discount,
      @Nullable String appointRemark,
      @Nullable String appointDetail,
      @Nullable String payPrice,
      @Nullable String payPoint,
      @Nullable String payStatus,
      @Nullable String comeConfirmTime,
      @Nullable String userName,
      @Nullable String orderProductName,
      @Nullable String comeTime,
      @Nullable String createTime,
      @Nullable String id,
      @Nullable String refuseReason,
      @Nullable String status,
      @Nullable String validStart,
      @Nullable String validEnd,
      @Nullable String usePeriod,
      @Nullable String useRule,
      @Nullable List<com.lornezo.store.data.entity.appointment.AppointmentRight> rights,
      @Nullable List<com.lornezo.store.data.entity.appointment.AppointmentRight> storeRights,
      @Nullable String mark1,
      @Nullable String storeName,
      @Nullable String releaseType,
      @Nullable String memLevelName) {
    // The assignments run in parameter order with no validation, so construction cannot fail and
    // accepts any mix of nulls and values.
    this.appointmentType = appointmentType;
    this.appointmentPeople = appointmentPeople;
    this.userPhone = userPhone;
    this.discountDesc = discountDesc;
    this.discount = discount;
    this.appointRemark = appointRemark;
    this.appointDetail = appointDetail;
    this.payPrice = payPrice;
    this.payPoint = payPoint;
    this.payStatus = payStatus;
    this.comeConfirmTime = comeConfirmTime;
    this.userName = userName;
    this.orderProductName = orderProductName;
    this.comeTime = comeTime;
    this.createTime = createTime;
    this.id = id;
    this.refuseReason = refuseReason;
    this.status = status;
    this.validStart = validStart;
    this.validEnd = validEnd;
    this.usePeriod = usePeriod;
    this.useRule = useRule;
    this.rights = rights;
    this.storeRights = storeRights;
    this.mark1 = mark1;
    this.storeName = storeName;
    this.releaseType = releaseType;
    this.memLevelName = memLevelName;
  }

  @SerializedName("appointmentType")
  @Nullable
  @Override
  public String appointmentType() {
    return appointmentType;
  }

  @SerializedName("appointmentPeople")
  @Nullable
  @Override
  public String appointmentPeople() {
    return appointmentPeople;
  }

  @SerializedName("userPhone")
  @Nullable
  @Override
  public String userPhone() {
    return userPhone;
  }

  @SerializedName("discountDesc")
  @Nullable
  @Override
  public String discountDesc() {
    return discountDesc;
  }

  @SerializedName("discount")
  @Nullable
  @Override
  public String discount() {
    return discount;
  }

  @SerializedName("appointRemark")
  @Nullable
  @Override
  public String appointRemark() {
    return appointRemark;
  }

  @SerializedName("appointDetail")
  @Nullable
  @Override
  public String appointDetail() {
    return appointDetail;
  }

  @SerializedName("payPrice")
  @Nullable
  @Override
  public String payPrice() {
    return payPrice;
  }

  @SerializedName("payPoint")
  @Nullable
  @Override
  public String payPoint() {
    return payPoint;
  }

  @SerializedName("payStatus")
  @Nullable
  @Override
  public String payStatus() {
    return payStatus;
  }

  @SerializedName("comeConfirmTime")
  @Nullable
  @Override
  public String comeConfirmTime() {
    return comeConfirmTime;
  }

  @SerializedName("userName")
  @Nullable
  @Override
  public String userName() {
    return userName;
  }

  @SerializedName("orderProductName")
  @Nullable
  @Override
  public String orderProductName() {
    return orderProductName;
  }

  @SerializedName("comeTime")
  @Nullable
  @Override
  public String comeTime() {
    return comeTime;
  }

  @SerializedName("createTime")
  @Nullable
  @Override
  public String createTime() {
    return createTime;
  }

  @SerializedName("id")
  @Nullable
  @Override
  public String id() {
    // id gets no special treatment: it may be null like the rest, and it takes part in equals and
    // hashCode only as one property among 28.
    return id;
  }

  @SerializedName("refuseReason")
  @Nullable
  @Override
  public String refuseReason() {
    return refuseReason;
  }

  @SerializedName("status")
  @Nullable
  @Override
  public String status() {
    return status;
  }

  @SerializedName("validStart")
  @Nullable
  @Override
  public String validStart() {
    return validStart;
  }

  @SerializedName("validEnd")
  @Nullable
  @Override
  public String validEnd() {
    return validEnd;
  }

  @SerializedName("usePeriod")
  @Nullable
  @Override
  public String usePeriod() {
    return usePeriod;
  }

  @SerializedName("useRule")
  @Nullable
  @Override
  public String useRule() {
    return useRule;
  }

  @SerializedName("rights")
  @Nullable
  @Override
  public List<com.lornezo.store.data.entity.appointment.AppointmentRight> rights() {
    // Returns the list held in the field itself, so a caller receives the same object the
    // constructor was given and can change what this record reports.
    return rights;
  }

  @SerializedName("storeRights")
  @Nullable
  @Override
  public List<com.lornezo.store.data.entity.appointment.AppointmentRight> storeRights() {
    return storeRights;
  }

  @SerializedName("mark1")
  @Nullable
  @Override
  public String mark1() {
    return mark1;
  }

  @SerializedName("storeName")
  @Nullable
  @Override
  public String storeName() {
    return storeName;
  }

  @SerializedName("releaseType")
  @Nullable
  @Override
  public String releaseType() {
    return releaseType;
  }

  @SerializedName("memLevelName")
  @Nullable
  @Override
  public String memLevelName() {
    return memLevelName;
  }

  @Override
  public String toString() {
    // Prints every property in declaration order as name=value pairs under the label
    // AppointmentInfo rather than the runtime class name. String concatenation prints a null field
    // as null and each list through its own toString. So rights built from
    // $AutoValue_AppointmentRight show as AppointmentRight{rightName=..., rightId=...}.
    return "AppointmentInfo{"
        + "appointmentType=" + appointmentType + ", "
        + "appointmentPeople=" + appointmentPeople + ", "
        + "userPhone=" + userPhone + ", "
        + "discountDesc=" + discountDesc + ", "
        + "discount=" + discount + ", "
        + "appointRemark=" + appointRemark + ", "
        + "appointDetail=" + appointDetail + ", "
        + "payPrice=" + payPrice + ", "
        + "payPoint=" + payPoint + ", "
        + "payStatus=" + payStatus + ", "
        + "comeConfirmTime=" + comeConfirmTime + ", "
        + "userName=" + userName + ", "
        + "orderProductName=" + orderProductName + ", "
        + "comeTime=" + comeTime + ", "
        + "createTime=" + createTime + ", "
        + "id=" + id + ", "
        + "refuseReason=" + refuseReason + ", "
        + "status=" + status + ", "
        + "validStart=" + validStart + ", "
        + "validEnd=" + validEnd + ", "
        + "usePeriod=" + usePeriod + ", "
        + "useRule=" + useRule + ", "
        + "rights=" + rights + ", "
        + "storeRights=" + storeRights + ", "
        + "mark1=" + mark1 + ", "
        + "storeName=" + storeName + ", "
        + "releaseType=" + releaseType + ", "
        + "memLevelName=" + memLevelName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips all 28 comparisons when both references are the same object.
    if (o == this) {
      return true;
    }
    // Accepts any AppointmentInfo, not only this class, and reads the other side through its
    // accessors, so a different AppointmentInfo implementation holding the same values compares
    // equal. instanceof is false for null, so equals(null) returns false.
    if (o instanceof AppointmentInfo) {
      AppointmentInfo that = (AppointmentInfo) o;
      // Each clause counts two nulls as equal and a null against a non-null as unequal, and the &&
      // chain stops at the first mismatch. The lists use List.equals, which needs the same size
      // and pairwise equal elements in the same order. So rights holding the same AppointmentRight
      // entries in another order do not match.
      return ((this.appointmentType == null) ? (that.appointmentType() == null) : this.appointmentType.equals(that.appointmentType()))
           && ((this.appointmentPeople == null) ? (that.appointmentPeople() == null) : this.appointmentPeople.equals(that.appointmentPeople()))
           && ((this.userPhone == null) ? (that.userPhone() == null) : this.userPhone.equals(that.userPhone()))
           && ((this.discountDesc == null) ? (that.discountDesc() == null) : this.discountDesc.equals(that.discountDesc()))
           && ((this.discount == null) ? (that.discount() == null) : this.discount.equals(that.discount()))
           && ((this.appointRemark == null) ? (that.appointRemark() == null) : this.appointRemark.equals(that.appointRemark()))
           && ((this.appointDetail == null) ? (that.appointDetail() == null) : this.appointDetail.equals(that.appointDetail()))
           && ((this.payPrice == null) ? (that.payPrice() == null) : this.payPrice.equals(that.payPrice()))
           && ((this.payPoint == null) ? (that.payPoint() == null) : this.payPoint.equals(that.payPoint()))
           && ((this.payStatus == null) ? (that.payStatus() == null) : this.payStatus.equals(that.payStatus()))
           && ((this.comeConfirmTime == null) ? (that.comeConfirmTime() == null) : this.comeConfirmTime.equals(that.comeConfirmTime()))
           && ((this.userName == null) ? (that.userName() == null) : this.userName.equals(that.userName()))
           && ((this.orderProductName == null) ? (that.orderProductName() == null) : this.orderProductName.equals(that.orderProductName()))
           && ((this.comeTime == null) ? (that.comeTime() == null) : this.comeTime.equals(that.comeTime()))
           && ((this.createTime == null) ? (that.createTime() == null) : this.createTime.equals(that.createTime()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.refuseReason == null) ? (that.refuseReason() == null) : this.refuseReason.equals(that.refuseReason()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.validStart == null) ? (that.validStart() == null) : this.validStart.equals(that.validStart()))
           && ((this.validEnd == null) ? (that.validEnd() == null) : this.validEnd.equals(that.validEnd()))
           && ((this.usePeriod == null) ? (that.usePeriod() == null) : this.usePeriod.equals(that.usePeriod()))
           && ((this.useRule == null) ? (that.useRule() == null) : this.useRule.equals(that.useRule()))
           && ((this.rights == null) ? (that.rights() == null) : this.rights.equals(that.rights()))
           && ((this.storeRights == null) ? (that.storeRights() == null) : this.storeRights.equals(that.storeRights()))
           && ((this.mark1 == null) ? (that.mark1() == null) : this.mark1.equals(that.mark1()))
           && ((this.storeName == null) ? (that.storeName() == null) : this.storeName.equals(that.storeName()))
           && ((this.releaseType == null) ? (that.releaseType() == null) : this.releaseType.equals(that.releaseType()))
           && ((this.memLevelName == null) ? (that.memLevelName() == null) : this.memLevelName.equals(that.memLevelName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property in declaration order multiplies by 1000003 and XORs in
    // that property's hash, using 0 for null. With appointmentType "a", the first round gives 1 *
    // 1000003 = 1000003, then 1000003 ^ 97 = 999970. Later multiplications overflow and wrap as
    // Java int arithmetic does, which still gives a stable result.
    int h = 1;
    h *= 1000003;
    h ^= (appointmentType == null) ? 0 : this.appointmentType.hashCode();
    // Multiplying before each XOR makes a property's position matter. The same string in
    // appointmentType or in appointmentPeople is mixed in at different stages, so records that
    // differ only by moving a value usually hash differently.
    h *= 1000003;
    h ^= (appointmentPeople == null) ? 0 : this.appointmentPeople.hashCode();
    h *= 1000003;
    h ^= (userPhone == null) ? 0 : this.userPhone.hashCode();
    h *= 1000003;
    h ^= (discountDesc == null) ? 0 : this.discountDesc.hashCode();
    h *= 1000003;
    h ^= (discount == null) ? 0 : this.discount.hashCode();
    h *= 1000003;
    h ^= (appointRemark == null) ? 0 : this.appointRemark.hashCode();
    h *= 1000003;
    h ^= (appointDetail == null) ? 0 : this.appointDetail.hashCode();
    h *= 1000003;
    h ^= (payPrice == null) ? 0 : this.payPrice.hashCode();
    h *= 1000003;
    h ^= (payPoint == null) ? 0 : this.payPoint.hashCode();
    h *= 1000003;
    h ^= (payStatus == null) ? 0 : this.payStatus.hashCode();
    h *= 1000003;
    h ^= (comeConfirmTime == null) ? 0 : this.comeConfirmTime.hashCode();
    h *= 1000003;
    h ^= (userName == null) ? 0 : this.userName.hashCode();
    h *= 1000003;
    h ^= (orderProductName == null) ? 0 : this.orderProductName.hashCode();
    h *= 1000003;
    h ^= (comeTime == null) ? 0 : this.comeTime.hashCode();
    h *= 1000003;
    h ^= (createTime == null) ? 0 : this.createTime.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (refuseReason == null) ? 0 : this.refuseReason.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (validStart == null) ? 0 : this.validStart.hashCode();
    h *= 1000003;
    h ^= (validEnd == null) ? 0 : this.validEnd.hashCode();
    h *= 1000003;
    h ^= (usePeriod == null) ? 0 : this.usePeriod.hashCode();
    h *= 1000003;
    h ^= (useRule == null) ? 0 : this.useRule.hashCode();
    h *= 1000003;
    // rights is hashed with List.hashCode, which depends on element order and each element's hash.
    // A record used as a HashMap or HashSet key must keep its lists unchanged while stored there,
    // or its hash no longer matches the bucket it was filed under.
    h ^= (rights == null) ? 0 : this.rights.hashCode();
    h *= 1000003;
    h ^= (storeRights == null) ? 0 : this.storeRights.hashCode();
    h *= 1000003;
    h ^= (mark1 == null) ? 0 : this.mark1.hashCode();
    h *= 1000003;
    h ^= (storeName == null) ? 0 : this.storeName.hashCode();
    h *= 1000003;
    h ^= (releaseType == null) ? 0 : this.releaseType.hashCode();
    h *= 1000003;
    // memLevelName is the last round, with no multiply after it, so its hash is XORed straight
    // into the returned value.
    h ^= (memLevelName == null) ? 0 : this.memLevelName.hashCode();
    return h;
  }

  /**
   * A mutable collector for the same 28 properties. Every field starts null and build() checks
   * none of them, so an untouched builder yields a record whose accessors all return null.
   */
  static final class Builder extends AppointmentInfo.Builder {
    private String appointmentType;
    private String appointmentPeople;
    private String userPhone;
    private String discountDesc;
    private String discount;
    private String appointRemark;
    private String appointDetail;
    private String payPrice;
    private String payPoint;
    private String payStatus;
    private String comeConfirmTime;
    private String userName;
    private String orderProductName;
    private String comeTime;
    private String createTime;
    private String id;
    private String refuseReason;
    private String status;
    private String validStart;
    private String validEnd;
    private String usePeriod;
    private String useRule;
    private List<com.lornezo.store.data.entity.appointment.AppointmentRight> rights;
    private List<com.lornezo.store.data.entity.appointment.AppointmentRight> storeRights;
    private String mark1;
    private String storeName;
    private String releaseType;
    private String memLevelName;
    Builder() {
    }
    /**
     * Copies each property out of source through its accessors, so source can be any
     * AppointmentInfo. The two lists are taken as returned, so the builder and source share them
     * rather than holding copies. A null source throws NullPointerException at the first accessor
     * call.
     */
    Builder(AppointmentInfo source) {
      this.appointmentType = source.appointmentType();
      this.appointmentPeople = source.appointmentPeople();
      this.userPhone = source.userPhone();
      this.discountDesc = source.discountDesc();
      this.discount = source.discount();
      this.appointRemark = source.appointRemark();
      this.appointDetail = source.appointDetail();
      this.payPrice = source.payPrice();
      this.payPoint = source.payPoint();
      this.payStatus = source.payStatus();
      this.comeConfirmTime = source.comeConfirmTime();
      this.userName = source.userName();
      this.orderProductName = source.orderProductName();
      this.comeTime = source.comeTime();
      this.createTime = source.createTime();
      this.id = source.id();
      this.refuseReason = source.refuseReason();
      this.status = source.status();
      this.validStart = source.validStart();
      this.validEnd = source.validEnd();
      this.usePeriod = source.usePeriod();
      this.useRule = source.useRule();
      this.rights = source.rights();
      this.storeRights = source.storeRights();
      this.mark1 = source.mark1();
      this.storeName = source.storeName();
      this.releaseType = source.releaseType();
      this.memLevelName = source.memLevelName();
    }
    /**
     * Each setter overwrites the stored value, including with null to clear it, and returns this
     * builder so calls chain in any order. Setting a property twice keeps only the last value.
     */
    @Override
    public AppointmentInfo.Builder appointmentType(@Nullable String appointmentType) {
      this.appointmentType = appointmentType;
      return this;
    }
    @Override
    public AppointmentInfo.Builder appointmentPeople(@Nullable String appointmentPeople) {
      this.appointmentPeople = appointmentPeople;
      return this;
    }
    @Override
    public AppointmentInfo.Builder userPhone(@Nullable String userPhone) {
      this.userPhone = userPhone;
      return this;
    }
    @Override
    public AppointmentInfo.Builder discountDesc(@Nullable String discountDesc) {
      this.discountDesc = discountDesc;
      return this;
    }
    @Override
    public AppointmentInfo.Builder discount(@Nullable String discount) {
      this.discount = discount;
      return this;
    }
    @Override
    public AppointmentInfo.Builder appointRemark(@Nullable String appointRemark) {
      this.appointRemark = appointRemark;
      return this;
    }
    @Override
    public AppointmentInfo.Builder appointDetail(@Nullable String appointDetail) {
      this.appointDetail = appointDetail;
      return this;
    }
    @Override
    public AppointmentInfo.Builder payPrice(@Nullable String payPrice) {
      this.payPrice = payPrice;
      return this;
    }
    @Override
    public AppointmentInfo.Builder payPoint(@Nullable String payPoint) {
      this.payPoint = payPoint;
      return this;
    }
    @Override
    public AppointmentInfo.Builder payStatus(@Nullable String payStatus) {
      this.payStatus = payStatus;
      return this;
    }
    @Override
    public AppointmentInfo.Builder comeConfirmTime(@Nullable String comeConfirmTime) {
      this.comeConfirmTime = comeConfirmTime;
      return this;
    }
    @Override
    public AppointmentInfo.Builder userName(@Nullable String userName) {
      this.userName = userName;
      return this;
    }
    @Override
    public AppointmentInfo.Builder orderProductName(@Nullable String orderProductName) {
      this.orderProductName = orderProductName;
      return this;
    }
    @Override
    public AppointmentInfo.Builder comeTime(@Nullable String comeTime) {
      this.comeTime = comeTime;
      return this;
    }
    @Override
    public AppointmentInfo.Builder createTime(@Nullable String createTime) {
      this.createTime = createTime;
      return this;
    }
    @Override
    public AppointmentInfo.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public AppointmentInfo.Builder refuseReason(@Nullable String refuseReason) {
      this.refuseReason = refuseReason;
      return this;
    }
    @Override
    public AppointmentInfo.Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }
    @Override
    public AppointmentInfo.Builder validStart(@Nullable String validStart) {
      this.validStart = validStart;
      return this;
    }
    @Override
    public AppointmentInfo.Builder validEnd(@Nullable String validEnd) {
      this.validEnd = validEnd;
      return this;
    }
    @Override
    public AppointmentInfo.Builder usePeriod(@Nullable String usePeriod) {
      this.usePeriod = usePeriod;
      return this;
    }
    @Override
    public AppointmentInfo.Builder useRule(@Nullable String useRule) {
      this.useRule = useRule;
      return this;
    }
    /**
     * Stores the caller's list reference; the record built later holds this same list.
     */
    @Override
    public AppointmentInfo.Builder rights(@Nullable List<com.lornezo.store.data.entity.appointment.AppointmentRight> rights) {
      this.rights = rights;
      return this;
    }
    @Override
    public AppointmentInfo.Builder storeRights(@Nullable List<com.lornezo.store.data.entity.appointment.AppointmentRight> storeRights) {
      this.storeRights = storeRights;
      return this;
    }
    @Override
    public AppointmentInfo.Builder mark1(@Nullable String mark1) {
      this.mark1 = mark1;
      return this;
    }
    @Override
    public AppointmentInfo.Builder storeName(@Nullable String storeName) {
      this.storeName = storeName;
      return this;
    }
    @Override
    public AppointmentInfo.Builder releaseType(@Nullable String releaseType) {
      this.releaseType = releaseType;
      return this;
    }
    @Override
    public AppointmentInfo.Builder memLevelName(@Nullable String memLevelName) {
      this.memLevelName = memLevelName;
      return this;
    }
    @Override
    public AppointmentInfo build() {
      // Each call creates a new record from the values held at that moment. The builder can be
      // reused, and later setter calls do not alter records already built, except through changes
      // made inside a shared list. The argument order here must stay aligned with the
      // constructor's parameter order for each value to land in its own property.
      return new AutoValue_AppointmentInfo(
          this.appointmentType,
          this.appointmentPeople,
          this.userPhone,
          this.discountDesc,
          this.discount,
          this.appointRemark,
          this.appointDetail,
          this.payPrice,
          this.payPoint,
          this.payStatus,
          this.comeConfirmTime,
          this.userName,
          this.orderProductName,
          this.comeTime,
          this.createTime,
          this.id,
          this.refuseReason,
          this.status,
          this.validStart,
          this.validEnd,
          this.usePeriod,
          this.useRule,
          this.rights,
          this.storeRights,
          this.mark1,
          this.storeName,
          this.releaseType,
          this.memLevelName);
    }
  }

}
