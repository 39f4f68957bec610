package com.lornezo.store.data.entity;

import com.google.auto.value.AutoValue;

/**
 * 核销商品
 */
@AutoValue
public abstract class PruductInfor {
}
