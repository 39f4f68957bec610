/*
 * Holds the content of one ticket: store id, store name, erpId, a list of order print records and
 * a list of print template entries, all nullable. The constructor keeps the list references it is
 * given, and the accessors hand back those same references without copying them. equals, hashCode
 * and toString all cover the five fields in the same order.
 */
package com.lornezo.store.data.entity.bussiness;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 小票内容
 */
 abstract class $$AutoValue_BusinessSxfTicketInfo extends BusinessSxfTicketInfo {

	private final String storeId;
	private final String storeName;
	private final String erpId;
	/**
	 * Equality and hashing of this field use the list's own equals and hashCode, so both element
	 * order and each element's equals matter.
	 */
	private final List<BusinessSxfOrderPrintInfo> orders;
	private final List<BusinessSxfPrintTicketsInfos> printTicketsInfos;

	$$AutoValue_BusinessSxfTicketInfo(
			@Nullable String storeId,
			@Nullable String storeName,
			@Nullable String erpId,
			@Nullable List<BusinessSxfOrderPrintInfo> orders,
			@Nullable List<BusinessSxfPrintTicketsInfos> printTicketsInfos) {
		this.storeId = storeId;
		this.storeName = storeName;
		this.erpId = erpId;
		this.orders = orders;
		this.printTicketsInfos = printTicketsInfos;
	}

	/**
	 * 店铺id
	 */
	@SerializedName(value = "storeId")
	@Nullable
	@Override public String storeId() {
		return storeId;
	}

	/**
	 * 店铺名称
	 */
	@SerializedName(value = "storeName")
	@Nullable
	@Override public String storeName() {
		return storeName;
	}

	@SerializedName(value = "erpId")
	@Nullable
	@Override public String erpId() {
		return erpId;
	}

	/**
	 * 订单信息
	 */
	@SerializedName(value = "orders")
	@Nullable
	@Override public List<BusinessSxfOrderPrintInfo> orders() {
		return orders;
	}

	/**
	 * 小票打印模板
	 */
	@SerializedName(value = "printTicketsInfos")
	@Nullable
	@Override public List<BusinessSxfPrintTicketsInfos> printTicketsInfos() {
		return printTicketsInfos;
	}

	@Override public String toString() {
		return "BusinessSxfTicketInfo{"
				+ "storeId=" + storeId + ", "
				+ "storeName=" + storeName + ", "
				+ "erpId=" + erpId + ", "
				+ "orders=" + orders + ", "
				+ "printTicketsInfos=" + printTicketsInfos
				+ "}";
	}

	/**
	 * Lists are compared element by element in order. A null list equals only a null list, while
	 * an empty list is a separate non-null value, so null and empty never match.
	 */
	@Override public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof BusinessSxfTicketInfo) {
			BusinessSxfTicketInfo that = (BusinessSxfTicketInfo) o;
			return ((this.storeId == null) ? (that.storeId() == null) : this.storeId.equals(that.storeId()))
					&& ((this.storeName == null) ? (that.storeName() == null) : this.storeName.equals(that.storeName()))
					&& ((this.erpId == null) ? (that.erpId() == null) : this.erpId.equals(that.erpId()))
					&& ((this.orders == null) ? (that.orders() == null) : this.orders.equals(that.orders()))
					&& ((this.printTicketsInfos == null) ? (that.printTicketsInfos() == null) : this.printTicketsInfos.equals(that.printTicketsInfos()));
		}
		return false;
	}

	/**
	 * Uses the same multiply-then-XOR fold as the other value types here. The list hashes come
	 * from their elements, so each call walks both lists in full.
	 */
	@Override public int hashCode() {
		int h = 1;
		h *= 1000003;
		h ^= (storeId == null) ? 0 : this.storeId.hashCode();
		h *= 1000003;
		h ^= (storeName == null) ? 0 : this.storeName.hashCode();
		h *= 1000003;
		h ^= (erpId == null) ? 0 : this.erpId.hashCode();
		h *= 1000003;
		h ^= (orders == null) ? 0 : this.orders.hashCode();
		h *= 1000003;
		h ^= (printTicketsInfos == null) ? 0 : this.printTicketsInfos.hashCode();
		return h;
	}

}
