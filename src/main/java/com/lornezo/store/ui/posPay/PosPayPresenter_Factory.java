/*
 * Builds PosPayPresenter instances for the object graph. get() draws a repository and an RxBus
 * from their providers and passes them to the constructor. It then runs the members injector on
 * the new object and returns it. The factory keeps no instance, so each get() produces a separate
 * presenter.
 */
package com.lornezo.store.ui.posPay;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PosPayPresenter_Factory implements Factory<PosPayPresenter> {
  private final MembersInjector<PosPayPresenter> membersInjector;

  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public PosPayPresenter_Factory(
      MembersInjector<PosPayPresenter> membersInjector,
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
  public PosPayPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, after field injection
    // has run on it.
    return MembersInjectors.injectMembers(
        membersInjector, new PosPayPresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  public static Factory<PosPayPresenter> create(
      MembersInjector<PosPayPresenter> membersInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new PosPayPresenter_Factory(membersInjector, dataManagerProvider, rxBusProvider);
  }
}
