package com.lornezo.store.util.callback;

import android.support.annotation.Nullable;

/**
 * @description: 全局回调
 */
public interface IGlobalCallback<T>
{
    /**
     * 执行回调
     */
    void executeCallback(@Nullable T args);
}
