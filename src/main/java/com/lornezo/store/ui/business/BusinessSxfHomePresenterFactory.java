/*
 * Dagger Factory for BusinessSxfHomePresenter. On every get call it reads the repository and the
 * event bus from their providers, constructs a new presenter with them, and runs the members
 * injector over that presenter before returning it.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessSxfHomePresenterFactory implements Factory<BusinessSxfHomePresenter> {
    private final MembersInjector<BusinessSxfHomePresenter> membersInjector;

    private final Provider<StoreRepository> dataRepositoryProvider;

    private final Provider<RxBus> rxBusProvider;

    public BusinessSxfHomePresenterFactory(MembersInjector<BusinessSxfHomePresenter> membersInjector, Provider<StoreRepository> dataRepositoryProvider, Provider<RxBus> rxBusProvider) {
        // The null asserts take effect only when assertions are enabled. With them off, a null
        // provider instead fails with a NullPointerException inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public BusinessSxfHomePresenter get() {
        // The repository is read before the bus, matching the constructor's argument order, and
        // the presenter is injected before it is returned.
        return MembersInjectors.injectMembers(this.membersInjector, new BusinessSxfHomePresenter(this.dataRepositoryProvider.get(), this.rxBusProvider.get()));
    }

    public static Factory<BusinessSxfHomePresenter> create(MembersInjector<BusinessSxfHomePresenter> membersInjector, Provider<StoreRepository> dataRepositoryProvider, Provider<RxBus> rxBusProvider) {
        return new BusinessSxfHomePresenterFactory(membersInjector, dataRepositoryProvider, rxBusProvider);
    }
}
