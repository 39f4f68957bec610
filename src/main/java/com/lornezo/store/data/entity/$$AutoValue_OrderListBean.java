/*
 * Holds one response page of order records together with its paging values, all nullable and all
 * kept as strings. Equality and hashing cover the seven fields in declaration order. The records
 * list is compared element by element through List.equals.
 */
package com.lornezo.store.data.entity;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Holds one page of line orders with its paging fields.
 */
abstract class $$AutoValue_OrderListBean extends OrderListBean {

  /**
   * current, limit, pages, total and size are strings, so "1" and "01" count as different values.
   */
  private final String current;
  private final String limit;
  private final String pages;
  /**
   * The list passed in is kept as is and returned by records(), so the page shares it with whoever
   * built it.
   */
  private final List<OrderRecordBean> records;
  private final String total;
  private final String size;
  private final String pgbarcode;

  /**
   * Six of the seven arguments are String and bind by position, so mixing up two paging values
   * still compiles.
   */
  $$AutoValue_OrderListBean(
      @Nullable String current,
      @Nullable String limit,
      @Nullable String pages,
      @Nullable List<OrderRecordBean> records,
      @Nullable String total,
      @Nullable String size,
      @Nullable String pgbarcode) {
    this.current = current;
    this.limit = limit;
    this.pages = pages;
    this.records = records;
    this.total = total;
    this.size = size;
    this.pgbarcode = pgbarcode;
  }

  @SerializedName("current")
  @Nullable
  @Override
  public String current() {
    return current;
  }

  @SerializedName("limit")
  @Nullable
  @Override
  public String limit() {
    return limit;
  }

  @SerializedName("pages")
  @Nullable
  @Override
  public String pages() {
    return pages;
  }

  @SerializedName("records")
  @Nullable
  @Override
  public List<OrderRecordBean> records() {
    return records;
  }

  @SerializedName("total")
  @Nullable
  @Override
  public String total() {
    return total;
  }

  @SerializedName("size")
  @Nullable
  @Override
  public String size() {
    return size;
  }

  @SerializedName("pgbarcode")
  @Nullable
  @Override
  public String pgbarcode() {
    return pgbarcode;
  }

  @Override
  public String toString() {
    // Records print through the list's toString, which uses each record's own toString.
    return "OrderListBean{"
        + "current=" + current
        + ", limit=" + limit
        + ", pages=" + pages
        + ", records=" + records
        + ", total=" + total
        + ", size=" + size
        + ", pgbarcode=" + pgbarcode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderListBean) {
      OrderListBean that = (OrderListBean) o;
      // The records lists are equal only when both hold equal records in the same order; a null
      // list matches only a null list.
      return ((this.current == null) ? (that.current() == null) : this.current.equals(that.current()))
           && ((this.limit == null) ? (that.limit() == null) : this.limit.equals(that.limit()))
           && ((this.pages == null) ? (that.pages() == null) : this.pages.equals(that.pages()))
           && ((this.records == null) ? (that.records() == null) : this.records.equals(that.records()))
           && ((this.total == null) ? (that.total() == null) : this.total.equals(that.total()))
           && ((this.size == null) ? (that.size() == null) : this.size.equals(that.size()))
           && ((this.pgbarcode == null) ? (that.pgbarcode() == null) : this.pgbarcode.equals(that.pgbarcode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, using 0 for
    // null. The records hash in turn depends on each record's own hash.
    int h = 1;
    h *= 1000003;
    h ^= (current == null) ? 0 : current.hashCode();
    h *= 1000003;
    h ^= (limit == null) ? 0 : limit.hashCode();
    h *= 1000003;
    h ^= (pages == null) ? 0 : pages.hashCode();
    h *= 1000003;
    h ^= (records == null) ? 0 : records.hashCode();
    h *= 1000003;
    h ^= (total == null) ? 0 : total.hashCode();
    h *= 1000003;
    h ^= (size == null) ? 0 : size.hashCode();
    h *= 1000003;
    h ^= (pgbarcode == null) ? 0 : pgbarcode.hashCode();
    return h;
  }

}
