/*
 * Holds one immutable entry of a ticket print template as six nullable strings. The constructor
 * sets each field once, and the accessors return it under the JSON name given in its
 * SerializedName. toString, equals and hashCode all read the same six fields in the same order, so
 * two entries holding matching strings compare equal and hash alike.
 */
package com.lornezo.store.data.entity.bussiness;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * 小票打印模板
 */
abstract class $$AutoValue_BusinessSxfPrintTicketsInfos extends BusinessSxfPrintTicketsInfos {

	private final String id;
	private final String position;
	private final String gravity;
	private final String textSize;
	private final String gray;
	private final String text;

	/**
	 * Any argument may be null; a null is stored as it is and later counts as equal only to
	 * another null.
	 */
	$$AutoValue_BusinessSxfPrintTicketsInfos(
			@Nullable String id,
			@Nullable String position,
			@Nullable String gravity,
			@Nullable String textSize,
			@Nullable String gray,
			@Nullable String text) {
		this.id = id;
		this.position = position;
		this.gravity = gravity;
		this.textSize = textSize;
		this.gray = gray;
		this.text = text;
	}

	@SerializedName(value = "id")
	@Nullable
	@Override public String id() {
		return id;
	}

	@SerializedName(value = "position")
	@Nullable
	@Override public String position() {
		return position;
	}

	@SerializedName(value = "gravity")
	@Nullable
	@Override public String gravity() {
		return gravity;
	}

	@SerializedName(value = "textSize")
	@Nullable
	@Override public String textSize() {
		return textSize;
	}

	@SerializedName(value = "gray")
	@Nullable
	@Override public String gray() {
		return gray;
	}

	/**
	 * 文本内容
	 */
	@SerializedName(value = "text")
	@Nullable
	@Override public String text() {
		return text;
	}

	@Override public String toString() {
		return "BusinessSxfPrintTicketsInfos{"
				+ "id=" + id + ", "
				+ "position=" + position + ", "
				+ "gravity=" + gravity + ", "
				+ "textSize=" + textSize + ", "
				+ "gray=" + gray + ", "
				+ "text=" + text
				+ "}";
	}

	/**
	 * Accepts any BusinessSxfPrintTicketsInfos, not only this class, and reads the other side
	 * through its accessors, so the comparison is by value; it stops at the first field that
	 * differs.
	 */
	@Override public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof BusinessSxfPrintTicketsInfos) {
			BusinessSxfPrintTicketsInfos that = (BusinessSxfPrintTicketsInfos) o;
			return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
					&& ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()))
					&& ((this.gravity == null) ? (that.gravity() == null) : this.gravity.equals(that.gravity()))
					&& ((this.textSize == null) ? (that.textSize() == null) : this.textSize.equals(that.textSize()))
					&& ((this.gray == null) ? (that.gray() == null) : this.gray.equals(that.gray()))
					&& ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()));
		}
		return false;
	}

	/**
	 * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
	 * that field's hash, using 0 for null; int overflow wraps silently. With only text set, h is
	 * 1000003 to the sixth power (wrapped) XOR text.hashCode(). Reordering the steps changes every
	 * hash.
	 */
	@Override public int hashCode() {
		int h = 1;
		h *= 1000003;
		h ^= (id == null) ? 0 : this.id.hashCode();
		h *= 1000003;
		h ^= (position == null) ? 0 : this.position.hashCode();
		h *= 1000003;
		h ^= (gravity == null) ? 0 : this.gravity.hashCode();
		h *= 1000003;
		h ^= (textSize == null) ? 0 : this.textSize.hashCode();
		h *= 1000003;
		h ^= (gray == null) ? 0 : this.gray.hashCode();
		h *= 1000003;
		h ^= (text == null) ? 0 : this.text.hashCode();
		return h;
	}

}
