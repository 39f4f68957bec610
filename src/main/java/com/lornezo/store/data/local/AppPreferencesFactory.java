/*
 * Dagger factory that builds a new AppPreferences from the context provider on every get(); any
 * singleton scoping is applied by whatever wraps this factory.
 */
package com.lornezo.store.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  public AppPreferencesFactory(Provider<Context> contextProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return new AppPreferences(contextProvider.get());
  }

  public static Factory<AppPreferences> create(Provider<Context> contextProvider) {
    return new AppPreferencesFactory(contextProvider);
  }
}
