/*
 * Builds MicroRefundPresenter instances for injection. get draws the repository and bus from their
 * providers, calls the constructor, and then passes the new instance through the members injector
 * before returning it. create is the static entry point that wires the three dependencies.
 */
package com.lornezo.store.ui.microRefund;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MicroRefundPresenter_Factory implements Factory<MicroRefundPresenter> {
  private final MembersInjector<MicroRefundPresenter> activityInjector;

  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public MicroRefundPresenter_Factory(
      MembersInjector<MicroRefundPresenter> activityInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    // Checked only when Java assertions are enabled.
    assert activityInjector != null;
    this.activityInjector = activityInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MicroRefundPresenter get() {
    // Constructor injection happens first, then field injection on the same object; injectMembers
    // returns that object.
    return MembersInjectors.injectMembers(
        activityInjector, new MicroRefundPresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  public static Factory<MicroRefundPresenter> create(
      MembersInjector<MicroRefundPresenter> activityInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new MicroRefundPresenter_Factory(activityInjector, dataManagerProvider, rxBusProvider);
  }
}
