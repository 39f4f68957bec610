/*
 * Builds ExtendCodePresenter instances for Dagger. Each get call constructs a new presenter from
 * values drawn from the data manager and event bus providers. It then passes that presenter
 * through the members injector for any further injection before returning it. The providers and
 * the injector are fixed once at construction.
 */
package com.lornezo.store.ui.extend;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.util.RxEventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExtendCodePresenter_Factory
    implements Factory<ExtendCodePresenter> {
  private final MembersInjector<ExtendCodePresenter> extendCodePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> evenBusProvider;

  public ExtendCodePresenter_Factory(
      MembersInjector<ExtendCodePresenter> extendCodePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    // These asserts check only when assertions are enabled, so a null argument may instead fail
    // later inside get.
    assert extendCodePresenterMembersInjector != null;
    this.extendCodePresenterMembersInjector = extendCodePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert evenBusProvider != null;
    this.evenBusProvider = evenBusProvider;
  }

  @Override
  public ExtendCodePresenter get() {
    // Every call builds a fresh presenter. Whether the data manager and bus it receives are shared
    // between presenters depends on how their providers are scoped.
    return MembersInjectors.injectMembers(
        extendCodePresenterMembersInjector,
        new ExtendCodePresenter(dataManagerProvider.get(), evenBusProvider.get()));
  }

  public static Factory<ExtendCodePresenter> create(
      MembersInjector<ExtendCodePresenter> extendCodePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    return new ExtendCodePresenter_Factory(
        extendCodePresenterMembersInjector, dataManagerProvider, evenBusProvider);
  }
}
