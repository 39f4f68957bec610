/*
 * Single-method listener receiving one result of type T, possibly null.
 */
package com.lornezo.store.util.callback;

import android.support.annotation.Nullable;

public interface Callback<T> {
    void onResult(@Nullable T obj);
}
