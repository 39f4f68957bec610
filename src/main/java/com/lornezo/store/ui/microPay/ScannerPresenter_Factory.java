/*
 * Creates a new ScannerPresenter on every get(). It reads a StoreRepository and an RxBus from
 * their providers for the constructor, then passes the new object through the supplied members
 * injector before returning it.
 */
package com.lornezo.store.ui.microPay;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScannerPresenter_Factory implements Factory<ScannerPresenter> {
  @Override
  public ScannerPresenter get() {
    return createPresenter();
  }
  private final MembersInjector<ScannerPresenter> membersInjector;
  private final Provider<StoreRepository> dataManagerProvider;
  private final Provider<RxBus> rxBusProvider;

  public ScannerPresenter_Factory(MembersInjector<ScannerPresenter> membersInjector,
      Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
    // These asserts have an effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public ScannerPresenter createPresenter() {
    // Field injection runs after the constructor, so injected fields such as localStore are still
    // null while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new ScannerPresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  public static Factory<ScannerPresenter> create(MembersInjector<ScannerPresenter> membersInjector,
      Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
    return new ScannerPresenter_Factory(membersInjector, dataManagerProvider, rxBusProvider);
  }
}
