/*
 * Builds PruductScannerPresenter instances as a Dagger Factory. Each get() takes a StoreRepository
 * and an RxBus from their providers, calls the presenter's constructor with them and then runs
 * membersInjector on the new object before returning it. Nothing is cached here, so each call
 * gives a separate presenter.
 */
package com.lornezo.store.ui.pruduct.scanner;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PruductScannerPresenterFactory implements Factory<PruductScannerPresenter> {
    private final MembersInjector<PruductScannerPresenter> membersInjector;
    private final Provider<StoreRepository> dataManagerProvider;
    private final Provider<RxBus> rxBusProvider;

    public PruductScannerPresenterFactory(MembersInjector<PruductScannerPresenter> membersInjector,
                                     Provider<StoreRepository> dataManagerProvider,
                                     Provider<RxBus> rxBusProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    /**
     * The constructor arguments are fetched and the object is built first. Member injection then
     * runs on that finished instance, which is returned.
     */
    @Override public PruductScannerPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new PruductScannerPresenter(dataManagerProvider.get(), rxBusProvider.get()));
    }

    /**
     * Same as calling the constructor; it gives callers a Factory-typed entry point.
     */
    public static Factory<PruductScannerPresenter> create(
            MembersInjector<PruductScannerPresenter> membersInjector,
            Provider<StoreRepository> dataManagerProvider,
            Provider<RxBus> rxBusProvider) {
        return new PruductScannerPresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
    }
}
