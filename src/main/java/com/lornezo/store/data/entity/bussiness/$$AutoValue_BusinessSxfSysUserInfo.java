/*
 * Wraps a single nullable phone string as an immutable value whose equality, hash and text form
 * depend only on that string.
 */
package com.lornezo.store.data.entity.bussiness;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
abstract class $$AutoValue_BusinessSxfSysUserInfo extends BusinessSxfSysUserInfo {

	private final String phone;

	$$AutoValue_BusinessSxfSysUserInfo(
			@Nullable String phone) {
		this.phone = phone;
	}

	/**
	 * 手机号
	 */
	@SerializedName(value = "phone")
	@Nullable
	@Override public String phone() {
		return phone;
	}

	@Override public String toString() {
		return "BusinessSxfSysUserInfo{"
				+ "phone=" + phone
				+ "}";
	}

	/**
	 * Any BusinessSxfSysUserInfo with the same phone is equal, and two null phones also match.
	 */
	@Override public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof BusinessSxfSysUserInfo) {
			BusinessSxfSysUserInfo that = (BusinessSxfSysUserInfo) o;
			return ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()));
		}
		return false;
	}

	/**
	 * With a null phone the result is 1 * 1000003 XOR 0 = 1000003; otherwise it is 1000003 XOR
	 * phone.hashCode().
	 */
	@Override public int hashCode() {
		int h = 1;
		h *= 1000003;
		h ^= (phone == null) ? 0 : this.phone.hashCode();
		return h;
	}

}
