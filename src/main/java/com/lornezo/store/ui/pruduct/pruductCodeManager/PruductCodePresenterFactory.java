/*
 * Builds PruductCodePresenter instances for injection. Each get() takes a StoreRepository and an
 * RxBus from their providers, passes them to the presenter's constructor, and then runs the
 * members injector on the new presenter before returning it. create is a static shortcut for the
 * constructor.
 */
package com.lornezo.store.ui.pruduct.pruductCodeManager;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PruductCodePresenterFactory implements Factory<PruductCodePresenter> {
  private final MembersInjector<PruductCodePresenter> presenterInjector;

  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public PruductCodePresenterFactory(
      MembersInjector<PruductCodePresenter> presenterInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {  
    // Checked only when assertions are enabled; a null provider otherwise fails at the first
    // get().
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public PruductCodePresenter get() {  
    // Constructor arguments are resolved first, then presenterInjector runs on the finished
    // object, so constructor-set fields exist before any member injection.
    return MembersInjectors.injectMembers(presenterInjector, new PruductCodePresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  public static Factory<PruductCodePresenter> create(
      MembersInjector<PruductCodePresenter> presenterInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {  
      return new PruductCodePresenterFactory(presenterInjector, dataManagerProvider, rxBusProvider);
  }
}
