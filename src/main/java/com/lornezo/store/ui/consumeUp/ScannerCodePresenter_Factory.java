package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.util.RxEventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies ScannerCodePresenter instances to Dagger. It constructs each presenter with a
 * DataManager and an RxEventBus from their providers, then runs the stored members injector on the
 * new object. Each get() call yields a new presenter, and create() is a static way to build the
 * factory.
 */
public final class ScannerCodePresenter_Factory implements Factory<ScannerCodePresenter> {
  private final MembersInjector<ScannerCodePresenter> scannerCodePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> evenBusProvider;

  public ScannerCodePresenter_Factory(
      MembersInjector<ScannerCodePresenter> scannerCodePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    // These asserts only run with assertions enabled. Otherwise null providers are stored and
    // first fail when get() dereferences them.
    assert scannerCodePresenterMembersInjector != null;
    this.scannerCodePresenterMembersInjector = scannerCodePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert evenBusProvider != null;
    this.evenBusProvider = evenBusProvider;
  }

  @Override
  public ScannerCodePresenter get() {
    // DataManager is read before RxEventBus, in constructor-argument order, and member injection
    // follows construction.
    return MembersInjectors.injectMembers(
        scannerCodePresenterMembersInjector,
        new ScannerCodePresenter(dataManagerProvider.get(), evenBusProvider.get()));
  }

  public static Factory<ScannerCodePresenter> create(
      MembersInjector<ScannerCodePresenter> scannerCodePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    return new ScannerCodePresenter_Factory(
        scannerCodePresenterMembersInjector, dataManagerProvider, evenBusProvider);
  }
}
