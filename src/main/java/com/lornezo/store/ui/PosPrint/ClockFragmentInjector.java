/*
 * Sets the presenter and localSettings fields of a ClockFragment from two Dagger providers. The
 * constructor and create only store the providers. injectMembers does the work when a fragment is
 * handed in, reading the presenter provider before the preferences provider. The static
 * injectPresenter and injectLocalData methods each set one field on their own and skip the null
 * check.
 */
package com.lornezo.store.ui.PosPrint;

import com.lornezo.store.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockFragmentInjector implements MembersInjector<ClockFragment> {
  private final Provider<ClockPresenter> presenterProvider;

  private final Provider<AppPreferences> localDataProvider;

  public ClockFragmentInjector(
      Provider<ClockPresenter> presenterProvider,
      Provider<AppPreferences> localDataProvider) {
    // The assert statements run only when Java assertions are enabled; otherwise a null provider
    // is stored and fails later at its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert localDataProvider != null;
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<ClockFragment> create(
      Provider<ClockPresenter> presenterProvider,
      Provider<AppPreferences> localDataProvider) {
    return new ClockFragmentInjector(presenterProvider, localDataProvider);
  }

  @Override
  public void injectMembers(ClockFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.localSettings = localDataProvider.get();
  }

  public static void injectPresenter(
      ClockFragment instance, Provider<ClockPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLocalData(
      ClockFragment instance, Provider<AppPreferences> localDataProvider) {
    instance.localSettings = localDataProvider.get();
  }
}
