/*
 * Dagger factory that creates a new UserProfileDao from the DatabaseHelper and RxBus providers on
 * every get(), with no members-injection step, unlike DatabaseHelperFactory. The static create
 * method is the entry point, and the constructor asserts check both providers only when Java
 * assertions are enabled.
 */
package com.lornezo.store.data.local;

import com.lornezo.store.util.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileDaoFactory implements Factory<UserProfileDao> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<RxBus> rxBusProvider;

  public UserProfileDaoFactory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<RxBus> rxBusProvider) {
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public UserProfileDao get() {
    return new UserProfileDao(databaseHelperProvider.get(), rxBusProvider.get());
  }

  public static Factory<UserProfileDao> create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<RxBus> rxBusProvider) {
    return new UserProfileDaoFactory(databaseHelperProvider, rxBusProvider);
  }
}
