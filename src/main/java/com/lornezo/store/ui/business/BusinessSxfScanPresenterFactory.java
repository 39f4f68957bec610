/*
 * Dagger Factory for BusinessSxfScanPresenter. Each get call reads a repository and an event bus
 * from the providers, constructs a new presenter with them, and runs the members injector over the
 * presenter before returning it.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessSxfScanPresenterFactory implements Factory<BusinessSxfScanPresenter> {
    private final MembersInjector<BusinessSxfScanPresenter> membersInjector;

    private final Provider<StoreRepository> dataRepositoryProvider;

    private final Provider<RxBus> rxBusProvider;

    public BusinessSxfScanPresenterFactory(MembersInjector<BusinessSxfScanPresenter> membersInjector, Provider<StoreRepository> dataRepositoryProvider, Provider<RxBus> rxBusProvider) {
        // The asserts check for null only when assertions are enabled. Otherwise a null provider
        // causes a NullPointerException the first time get calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public BusinessSxfScanPresenter get() {
        // A separate presenter is made on every call, each with its own subscription field.
        return MembersInjectors.injectMembers(this.membersInjector, new BusinessSxfScanPresenter(this.dataRepositoryProvider.get(), this.rxBusProvider.get()));
    }

    public static Factory<BusinessSxfScanPresenter> create(MembersInjector<BusinessSxfScanPresenter> membersInjector, Provider<StoreRepository> dataRepositoryProvider, Provider<RxBus> rxBusProvider) {
        return new BusinessSxfScanPresenterFactory(membersInjector, dataRepositoryProvider, rxBusProvider);
    }
}
