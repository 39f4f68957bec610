package com.lornezo.store.data.local;

import com.lornezo.store.util.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new UserProfileDao from the two providers on each get(). The
 * asserts reject null providers only when assertions are enabled.
 */
public final class UserProfileDaoFactory implements Factory<UserProfileDao> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<RxBus> appUtilProvider;

  public UserProfileDaoFactory(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<RxBus> appUtilProvider) {
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert appUtilProvider != null;
    this.appUtilProvider = appUtilProvider;
  }

  @Override
  public UserProfileDao get() {
    return new UserProfileDao(databaseHelperProvider.get(), appUtilProvider.get());
  }

  public static Factory<UserProfileDao> create(
      Provider<DatabaseHelper> databaseHelperProvider, Provider<RxBus> appUtilProvider) {
    return new UserProfileDaoFactory(databaseHelperProvider, appUtilProvider);
  }
}
