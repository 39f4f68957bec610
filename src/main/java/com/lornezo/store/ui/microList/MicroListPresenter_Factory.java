/*
 * Builds MicroListPresenter instances: get() calls the constructor with the StoreRepository and
 * RxBus its providers return, then runs the members injector over the new presenter before
 * returning it. create wraps the three arguments in a new factory, and the constructor's asserts
 * check them for null only when assertions are enabled.
 */
package com.lornezo.store.ui.microList;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MicroListPresenter_Factory implements Factory<MicroListPresenter> {
  private final MembersInjector<MicroListPresenter> membersInjector;
  private final Provider<StoreRepository> dataManagerProvider;
  private final Provider<RxBus> rxBusProvider;

  public MicroListPresenter_Factory(
      MembersInjector<MicroListPresenter> membersInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MicroListPresenter get() {
    // Each call makes a new presenter; sharing one presenter between callers depends on the scope
    // wrapped around this factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MicroListPresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  public static Factory<MicroListPresenter> create(
      MembersInjector<MicroListPresenter> membersInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new MicroListPresenter_Factory(membersInjector, dataManagerProvider, rxBusProvider);
  }
}
