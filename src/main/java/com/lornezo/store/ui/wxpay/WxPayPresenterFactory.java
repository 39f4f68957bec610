/*
 * Builds WxPayPresenter instances for Dagger. get() takes a StoreRepository and an RxBus from
 * their providers, calls the @Inject constructor, and runs the new object through the members
 * injector before returning it. Every get() call creates a new presenter; any scoping has to come
 * from whatever wraps this factory.
 */
package com.lornezo.store.ui.wxpay;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WxPayPresenterFactory implements Factory<WxPayPresenter> {
  private final MembersInjector<WxPayPresenter> membersInjector;
  private final Provider<StoreRepository> dataManagerProvider;
  private final Provider<RxBus> rxBusProvider;

  public WxPayPresenterFactory(MembersInjector<WxPayPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public WxPayPresenter get() {
    // The constructor runs first and member injection second, so injected members can rely on the
    // constructor arguments already being set.
    return MembersInjectors.injectMembers(membersInjector, new WxPayPresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  public static Factory<WxPayPresenter> create(MembersInjector<WxPayPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
      return new WxPayPresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
  }
}
