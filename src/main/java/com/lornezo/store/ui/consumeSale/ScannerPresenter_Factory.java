/*
 * Creates ScannerPresenter instances. Each get() takes a DataManager and an RxEventBus from the
 * providers, calls the constructor, then runs the members injector over the new object and returns
 * it. This factory keeps no instance, so it builds a new presenter on every call.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.util.RxEventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScannerPresenter_Factory implements Factory<ScannerPresenter> {
    private final MembersInjector<ScannerPresenter> scannerPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<RxEventBus> evenBusProvider;

    /**
     * The null checks are asserts, so they are active only when assertions are enabled.
     */
    public ScannerPresenter_Factory(MembersInjector<ScannerPresenter> scannerPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<RxEventBus> evenBusProvider) {  
      assert scannerPresenterMembersInjector != null;
      this.scannerPresenterMembersInjector = scannerPresenterMembersInjector;
      assert dataManagerProvider != null;
      this.dataManagerProvider = dataManagerProvider;
      assert evenBusProvider != null;
      this.evenBusProvider = evenBusProvider;
    }

    @Override
    public ScannerPresenter get() {  
      // The constructor runs before member injection, so dataManager and evenBus are already set
      // when any injected fields are filled.
      return MembersInjectors.injectMembers(scannerPresenterMembersInjector, new ScannerPresenter(dataManagerProvider.get(), evenBusProvider.get()));
    }

    public static Factory<ScannerPresenter> create(MembersInjector<ScannerPresenter> scannerPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<RxEventBus> evenBusProvider) {  
      return new ScannerPresenter_Factory(scannerPresenterMembersInjector, dataManagerProvider, evenBusProvider);
    }
}
