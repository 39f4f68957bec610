/*
 * Builds LoginPresenter instances for Dagger. get() takes a StoreRepository and an RxBus from
 * their providers and constructs the presenter. It then runs that presenter through the
 * MembersInjector held in presenterProvider and returns it. create is a static shorthand for the
 * constructor.
 */
package com.lornezo.store.ui.login;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Holds a MembersInjector applied to each presenter that get() builds, after its constructor has
   * run.
   */
  private final MembersInjector<LoginPresenter> presenterProvider;

  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> presenterProvider,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public LoginPresenter get() {
    // Every call fetches both dependencies and constructs a new LoginPresenter. injectMembers
    // returns that same instance once its members are injected.
    return MembersInjectors.injectMembers(
        presenterProvider,
        new LoginPresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  /**
   * Same arguments and result as the constructor; no caching happens here.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> presenterProvider,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new LoginPresenter_Factory(presenterProvider, dataManagerProvider, rxBusProvider);
  }
}
