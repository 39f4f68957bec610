/*
 * Sets the field-injected localStore of a ScannerPresenter from an AppPreferences provider; the
 * presenter's constructor does not receive this dependency. injectMembers rejects a null
 * presenter, while injectLocalStore makes the same assignment without that check.
 */
package com.lornezo.store.ui.microPay;

import com.lornezo.store.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerPresenter_MembersInjector implements MembersInjector<ScannerPresenter> {
  private final Provider<AppPreferences> localStoreProvider;

  public ScannerPresenter_MembersInjector(Provider<AppPreferences> localStoreProvider) {
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<ScannerPresenter> create(Provider<AppPreferences> localStoreProvider) {
    return new ScannerPresenter_MembersInjector(localStoreProvider);
  }

  @Override
  public void injectMembers(ScannerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again rather than reusing an earlier value.
    instance.localStore = localStoreProvider.get();
  }

  public static void injectLocalStore(ScannerPresenter instance, Provider<AppPreferences> localStoreProvider) {
    instance.localStore = localStoreProvider.get();
  }
}
