/*
 * Dagger factory for FileUtil: each get() builds a new FileUtil from the context supplied by
 * ctxProvider, with no members injection step.
 */
package com.lornezo.store.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUtil_Factory implements Factory<FileUtil> {
  private final Provider<Context> ctxProvider;

  public FileUtil_Factory(Provider<Context> ctxProvider) {
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public FileUtil get() {
    return new FileUtil(ctxProvider.get());
  }

  public static Factory<FileUtil> create(Provider<Context> ctxProvider) {
    return new FileUtil_Factory(ctxProvider);
  }
}
