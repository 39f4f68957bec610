/*
 * Holds four nullable strings in final fields and gives each an accessor whose Gson JSON key comes
 * from @SerializedName. equals, hashCode and toString are built from all four values. equals and
 * hashCode walk the fields in the same order, apkname, pgbarcode, pggdid, pgsj, so a new field has
 * to go into the constructor and all three methods together.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PruductDetail extends PruductDetail {

  private final String apkname;

  private final String pgbarcode;

  private final String pggdid;

  private final String pgsj;

  $$AutoValue_PruductDetail(
      @Nullable String apkname,
      @Nullable String pgbarcode,
      @Nullable String pggdid,
      @Nullable String pgsj) {
    this.apkname = apkname;
    this.pgbarcode = pgbarcode;
    this.pggdid = pggdid;
    this.pgsj = pgsj;
  }

  /**
   * The JSON key for this accessor is "pgcname", not "apkname", so JSON with an "apkname" key does
   * not fill this value, while toString still labels it apkname.
   */
  @SerializedName("pgcname")
  @Nullable
  @Override
  public String apkname() {
    return apkname;
  }

  @SerializedName("pgbarcode")
  @Nullable
  @Override
  public String pgbarcode() {
    return pgbarcode;
  }

  @SerializedName("pggdid")
  @Nullable
  @Override
  public String pggdid() {
    return pggdid;
  }

  @SerializedName("pgsj")
  @Nullable
  @Override
  public String pgsj() {
    return pgsj;
  }

  @Override
  public String toString() {
    return "PruductDetail{"
         + "apkname=" + apkname + ", "
         + "pgbarcode=" + pgbarcode + ", "
         + "pggdid=" + pggdid + ", "
         + "pgsj=" + pgsj
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any PruductDetail subclass with the same
    // four values counts as equal; a null field matches only a null.
    if (o instanceof PruductDetail) {
      PruductDetail that = (PruductDetail) o;
      return ((this.apkname == null) ? (that.apkname() == null) : this.apkname.equals(that.apkname()))
           && ((this.pgbarcode == null) ? (that.pgbarcode() == null) : this.pgbarcode.equals(that.pgbarcode()))
           && ((this.pggdid == null) ? (that.pggdid() == null) : this.pggdid.equals(that.pggdid()))
           && ((this.pgsj == null) ? (that.pgsj() == null) : this.pgsj.equals(that.pgsj()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 (overflow wraps) before XORing in a
    // field's hash, with 0 for null, so the same string in a different field usually gives a
    // different result.
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= (apkname == null) ? 0 : this.apkname.hashCode();
    h1 *= 1000003;
    h1 ^= (pgbarcode == null) ? 0 : this.pgbarcode.hashCode();
    h1 *= 1000003;
    h1 ^= (pggdid == null) ? 0 : this.pggdid.hashCode();
    h1 *= 1000003;
    h1 ^= (pgsj == null) ? 0 : this.pgsj.hashCode();
    return h1;
  }

}
