/*
 * Describes a client as an immutable value: a required Integer type and six optional strings
 * (model, osVersion, phone, deviceId, appVersion, appCode). Instances come from the constructor,
 * which rejects a null type at once, or from the nested Builder. The Builder's setters accept any
 * value, and its build() checks type before handing all seven values to AutoValue_ClientInfo. A
 * Builder can also be seeded from an existing instance, so that a few setter calls yield a changed
 * copy. equals and hashCode cover all seven properties.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

abstract class $$AutoValue_ClientInfo extends ClientInfo {

  /**
   * Never null after construction; equals and hashCode call its methods without a null check and
   * depend on that.
   */
  private final Integer type;
  private final String model;
  private final String osVersion;
  private final String phone;
  private final String deviceId;
  private final String appVersion;
  private final String appCode;

  $$AutoValue_ClientInfo(
      Integer type,
      @Nullable String model,
      @Nullable String osVersion,
      @Nullable String phone,
      @Nullable String deviceId,
      @Nullable String appVersion,
      @Nullable String appCode) {
    // A direct constructor call with a null type fails here with NullPointerException, whereas the
    // Builder path reports the same gap as IllegalStateException from build().
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.model = model;
    this.osVersion = osVersion;
    this.phone = phone;
    this.deviceId = deviceId;
    this.appVersion = appVersion;
    this.appCode = appCode;
  }

  @Override
  public Integer type() {
    return type;
  }

  @Nullable
  @Override public String model() {
    return model;
  }

  @Nullable
  @Override public String osVersion() {
    return osVersion;
  }

  @Nullable
  @Override public String phone() {
    return phone;
  }

  @Nullable
  @Override public String deviceId() {
    return deviceId;
  }

  @Nullable
  @Override public String appVersion() {
    return appVersion;
  }

  @Nullable
  @Override public String appCode() {
    return appCode;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
        + "type=" + type + ", "
        + "model=" + model + ", "
        + "osVersion=" + osVersion + ", "
        + "phone=" + phone + ", "
        + "deviceId=" + deviceId + ", "
        + "appVersion=" + appVersion + ", "
        + "appCode=" + appCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClientInfo) {
      ClientInfo that = (ClientInfo) o;
      // Integer.equals compares values, so two separately boxed types of 200 still match; each
      // string matches when both are null or String.equals holds.
      return (this.type.equals(that.type()))
           && ((this.model == null) ? (that.model() == null) : this.model.equals(that.model()))
           && ((this.osVersion == null) ? (that.osVersion() == null) : this.osVersion.equals(that.osVersion()))
           && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
           && ((this.deviceId == null) ? (that.deviceId() == null) : this.deviceId.equals(that.deviceId()))
           && ((this.appVersion == null) ? (that.appVersion() == null) : this.appVersion.equals(that.appVersion()))
           && ((this.appCode == null) ? (that.appCode() == null) : this.appCode.equals(that.appCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Integer.hashCode is the int value itself, so type 3 gives 1000003 ^ 3 = 1000000 at this
    // step.
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : this.model.hashCode();
    h *= 1000003;
    h ^= (osVersion == null) ? 0 : this.osVersion.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : this.phone.hashCode();
    h *= 1000003;
    h ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
    h *= 1000003;
    h ^= (appVersion == null) ? 0 : this.appVersion.hashCode();
    h *= 1000003;
    h ^= (appCode == null) ? 0 : this.appCode.hashCode();
    return h;
  }

  /**
   * Mutable collector whose fields start null; each setter stores its argument and returns this so
   * calls can be chained, and nothing is validated until build().
   */
  static final class Builder extends ClientInfo.Builder {
    private Integer type;
    private String model;
    private String osVersion;
    private String phone;
    private String deviceId;
    private String appVersion;
    private String appCode;
    Builder() {
    }
    /**
     * Copies all seven properties from source, so changing a few with setters and calling build()
     * gives a modified copy; a null source throws NullPointerException on the first accessor call.
     */
    Builder(ClientInfo source) {
      this.type = source.type();
      this.model = source.model();
      this.osVersion = source.osVersion();
      this.phone = source.phone();
      this.deviceId = source.deviceId();
      this.appVersion = source.appVersion();
      this.appCode = source.appCode();
    }
    @Override
    public ClientInfo.Builder setType(Integer type) {
      this.type = type;
      return this;
    }
    @Override
    public ClientInfo.Builder setModel(@Nullable String model) {
      this.model = model;
      return this;
    }
    @Override
    public ClientInfo.Builder setOsVersion(@Nullable String osVersion) {
      this.osVersion = osVersion;
      return this;
    }
    @Override
    public ClientInfo.Builder setPhone(@Nullable String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public ClientInfo.Builder setDeviceId(@Nullable String deviceId) {
      this.deviceId = deviceId;
      return this;
    }
    @Override
    public ClientInfo.Builder setAppVersion(@Nullable String appVersion) {
      this.appVersion = appVersion;
      return this;
    }
    @Override
    public ClientInfo.Builder setAppCode(@Nullable String appCode) {
      this.appCode = appCode;
      return this;
    }
    @Override
    public ClientInfo build() {
      // Collects the names of unset required properties; with type unset, the exception message
      // becomes "Missing required properties: type".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ClientInfo(
          this.type,
          this.model,
          this.osVersion,
          this.phone,
          this.deviceId,
          this.appVersion,
          this.appCode);
    }
  }

}
