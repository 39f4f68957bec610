/*
 * Makes VerifBatchBean parcelable so it can be passed between Android components. writeToParcel
 * writes each of the three properties as an int flag, followed by the string when one is present.
 * CREATOR reads them back in the same order.
 */
package com.lornezo.store.data.entity.batchtiket;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VerifBatchBean extends $AutoValue_VerifBatchBean {

    AutoValue_VerifBatchBean(String msg, String consumeCode, String status) {
        super(msg, consumeCode, status);
    }

    public static final Parcelable.Creator<AutoValue_VerifBatchBean> CREATOR
            = new Parcelable.Creator<AutoValue_VerifBatchBean>() {
        @Override
        public AutoValue_VerifBatchBean createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, which matches the write order msg,
            // consumeCode, status. A flag of 0 means a string follows; any other value means null.
            return new AutoValue_VerifBatchBean(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_VerifBatchBean[] newArray(int size) {
            return new AutoValue_VerifBatchBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 marks null and no string follows it, so msg "ok", consumeCode null and status "1"
        // write 0, "ok", 1, 0, "1".
        if (msg() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(msg());
        }
        if (consumeCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(consumeCode());
        }
        if (status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(status());
        }
    }
}
