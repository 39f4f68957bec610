/*
 * Holds one nullable protocol text as an immutable value for MemProtocol. The text is set once in
 * the constructor, and equals, hashCode and toString all depend only on it.
 */
package com.lornezo.store.data.entity.user;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_MemProtocol extends MemProtocol {

    private final String protocolContent;

    $$AutoValue_MemProtocol(
            @Nullable String protocolContent) {
        this.protocolContent = protocolContent;
    }

    @SerializedName("protocolContent")
    @Nullable
    @Override
    public String protocolContent() {
        return protocolContent;
    }

    @Override
    public String toString() {
        return "MemProtocol{"
                + "protocolContent=" + protocolContent
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MemProtocol) {
            MemProtocol that = (MemProtocol) o;
            // The comparison goes through that.protocolContent() rather than the field, so any
            // MemProtocol with the same text counts as equal. A null text matches only null.
            return (this.protocolContent == null) ? (that.protocolContent() == null) : this.protocolContent.equals(that.protocolContent());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // A null text contributes 0, so an instance with null content hashes to 1000003.
        h ^= (protocolContent == null) ? 0 : this.protocolContent.hashCode();
        return h;
    }

}
