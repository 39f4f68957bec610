/*
 * Builds a new MicroReversePresenter2 on each get(). It takes a repository and an RxBus from their
 * providers, calls the constructor, then runs the members injector on the new object before
 * returning it. The static create is shorthand for the constructor. Any sharing of one presenter
 * comes from the scope of whatever wraps this factory, not from the factory itself.
 */
package com.lornezo.store.ui.microReverse;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MicroReversePresenterFactory2 implements Factory<MicroReversePresenter2> {
  private final MembersInjector<MicroReversePresenter2> presenterMembersInjector;

  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public MicroReversePresenterFactory2(
      MembersInjector<MicroReversePresenter2> presenterMembersInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    // As in the injectors, these asserts only catch null providers when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MicroReversePresenter2 get() {
    // The constructor runs first and field injection second; injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new MicroReversePresenter2(dataManagerProvider.get(),rxBusProvider.get()));
  }

  public static Factory<MicroReversePresenter2> create(
      MembersInjector<MicroReversePresenter2> presenterMembersInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new MicroReversePresenterFactory2(
        presenterMembersInjector, dataManagerProvider, rxBusProvider);
  }
}
