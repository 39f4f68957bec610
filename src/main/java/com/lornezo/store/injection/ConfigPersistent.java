package com.lornezo.store.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 用于 Activity 重建时保持状态的使用此Scope
 *
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigPersistent {}
