/*
 * Builds a new MicroPayPresenter on every get(). It takes a StoreRepository and an RxBus from
 * their providers for the constructor, then passes the object through the supplied members
 * injector and returns it.
 */
package com.lornezo.store.ui.microPay;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MicroPayPresenter_Factory implements Factory<MicroPayPresenter> {
  @Override
  public MicroPayPresenter get() {
    // get only delegates, so createPresenter is the single place where construction happens.
    return createPresenter();
  }
  private final MembersInjector<MicroPayPresenter> membersInjector;
  private final Provider<StoreRepository> dataManagerProvider;
  private final Provider<RxBus> rxBusProvider;

  public MicroPayPresenter_Factory(MembersInjector<MicroPayPresenter> membersInjector,
      Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
    // These asserts have an effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public MicroPayPresenter createPresenter() {
    // The constructor runs before field injection, so fields set by the members injector are still
    // unset while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new MicroPayPresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  public static Factory<MicroPayPresenter> create(MembersInjector<MicroPayPresenter> membersInjector,
      Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
    return new MicroPayPresenter_Factory(membersInjector, dataManagerProvider, rxBusProvider);
  }
}
